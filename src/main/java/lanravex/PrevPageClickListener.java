package lanravex;

import android.view.View;

import dalremex.tv.VideoActivity;

/** <p>Plays the click animation and schedules PrevPageTimerTask to run after 300 ms.</p> */
public class PrevPageClickListener implements View.OnClickListener{
	final VideoActivity video;
	public PrevPageClickListener(VideoActivity activity){super();
	video = activity;}
	@Override public void onClick(View view) {video._clickAnimation(VideoActivity.getPrevPageButton(video));
		// A fresh task is made per click because a TimerTask cannot be scheduled twice. It runs
		// 300 ms later.
		VideoActivity.setTimerTask(video, new PrevPageTimerTask(this));
		VideoActivity.getTimer(video).schedule(VideoActivity.getTimerTask(video), 300);}

}
