package lanravex;

import android.view.View;

import dalremex.tv.VideoActivity;

public class VideoSearchClickListener2 implements View.OnClickListener {
  final VideoActivity activity;

  public VideoSearchClickListener2(VideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View _view) {
    activity._clickAnimation(VideoActivity.getNextPageButton(activity));
    // A new task object per click; the previous one is replaced in the activity.
    VideoActivity.setTimerTask(activity, new UiDelayTask(this));
    // runs the search 300 ms later
    VideoActivity.getTimer(activity).schedule(VideoActivity.getTimerTask(activity), 300);
  }
}
