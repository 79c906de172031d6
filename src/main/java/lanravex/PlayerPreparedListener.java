/*
 * Runs once the video is prepared and sets up the player screen. It shows the total duration as
 * minutes:seconds, starts a 100 ms repeating overlay task and a one-shot hide task on the
 * activity's timer, wires seek, rewind and play/pause buttons, and finally starts playback.
 */
package lanravex;

import android.media.MediaPlayer;
import android.view.View;
import android.view.WindowManager;

import java.util.concurrent.TimeUnit;

import dalremex.tv.PlayerActivity;

public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    final PlayerActivity activity;
    public PlayerPreparedListener(PlayerActivity activity){
        this.activity=activity;
    }

@Override
public void onPrepared(MediaPlayer mp) {

        // Keeps the screen on for the whole playback, because this flag is only added here.
        activity.getWindow().addFlags(WindowManager.
        LayoutParams.FLAG_KEEP_SCREEN_ON);
         PlayerActivity.setFullscreen(activity, false);
        PlayerActivity.setFlagA(activity, false);
         // The duration is known only after preparation, so this is the first point where the seek
         // bar's maximum, in milliseconds, can be set.
         PlayerActivity.getBrightnessSeek(activity).setMax(PlayerActivity.
         getVideoView(activity).getDuration());
         PlayerActivity.setDurationB(activity, PlayerActivity.getVideoView(activity).getDuration());
         // Worked example: 125000 ms gives 2 minutes and 125 % 60 = 5 seconds. The single digit is
         // padded to 05, so the end label reads 2:05.
         long duration= (int) PlayerActivity.getDurationB(activity);
         long minutes= TimeUnit.MILLISECONDS.toMinutes(duration);
         String seconds=Long.toString(TimeUnit.MILLISECONDS.
         toSeconds(duration)%60);
         // Seconds modulo 60 are at most two digits, so this branch leaves them unchanged. Only a
         // one-digit value gets a leading zero.
         if(seconds.length()>=2){
         seconds=seconds.substring(0,2);
         }
        else {
         seconds="0"+seconds;
         }
         PlayerActivity.setPosA(activity, (int)minutes);
         PlayerActivity.getTvEnd(activity).setText(String.valueOf((long)PlayerActivity.
         getPosA(activity)).concat(":".concat(seconds)));
         // The overlay task runs immediately and then every 100 ms on the activity's timer.
         PlayerActivity.setOverlayTask(activity, new UiPostTask3(this));
         PlayerActivity.getTimer(activity).scheduleAtFixedRate(PlayerActivity.getOverlayTask(activity),
         0L,100L);
         activity.getForwardButton().setOnClickListener(new SeekForwardListener(PlayerPreparedListener.this));
         activity.getRewindButton().setOnClickListener(new RewindClickListener(PlayerPreparedListener.this));
         PlayerActivity.getImgLock(activity).setOnClickListener(
        new PlayPauseListener(PlayerPreparedListener.this));
         activity.setPlaybackSpeed(1.0d);
         PlayerActivity.getImgLock(activity).setVisibility(View.VISIBLE);
         // The hide task fires once, 4000 ms after preparation.
         PlayerActivity.setHideTask(activity, new PlaybackTimerTask(this));
          PlayerActivity.getTimer(activity).schedule(PlayerActivity.getHideTask(activity),4*1000);
        // Playback starts only after every control and timer has been set up.
        PlayerActivity.getVideoView(activity).start();
        }
        }
