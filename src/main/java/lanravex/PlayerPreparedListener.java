package lanravex;

import android.media.MediaPlayer;
import android.view.View;
import android.view.WindowManager;

import java.util.concurrent.TimeUnit;

import dalremex.tv.PlayerActivity;

/**
 * Runs when the video is ready: sets up screen, controls and timers, and starts playback last.
 */
public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    final PlayerActivity activity;
    public PlayerPreparedListener(PlayerActivity activity){
        this.activity=activity;
    }

@Override
public void onPrepared(MediaPlayer mp) {

        // Keeps the screen on while the player window is visible.
        activity.getWindow().addFlags(WindowManager.
        LayoutParams.FLAG_KEEP_SCREEN_ON);
         activity.setFullscreen(false);
        activity.setControlsLocked(false);
         activity.getBrightnessSeek().setMax(activity.
         getVideoView().getDuration());
         activity.setDuration(activity.getVideoView().getDuration());
         // A duration of 125000 ms gives minutes 2 and seconds "5", padded to "05".
         long duration= (int) activity.getDurationMillis();
         long minutes= TimeUnit.MILLISECONDS.toMinutes(duration);
         // The seconds value is 0–59, so it has one or two digits; a single digit gets a leading
         // zero.
         String seconds=Long.toString(TimeUnit.MILLISECONDS.
         toSeconds(duration)%60);
         if(seconds.length()>=2){
         seconds=seconds.substring(0,2);
         }
        else {
         seconds="0"+seconds;
         }
         activity.setMinutes((int)minutes);
         activity.getTimeText().setText(String.valueOf((long)activity.
         getElapsedMinutes()).concat(":".concat(seconds)));
         activity.setOverlayTask(new UiPostTask3(this));
         // The playback task runs at once, then every 100 ms on the shared timer.
         activity.getTimer().scheduleAtFixedRate(activity.getPlaybackTask(),
         0L,100L);
         activity.getForwardButton().setOnClickListener(new SeekForwardListener(PlayerPreparedListener.this));
         activity.getRewindButton().setOnClickListener(new RewindClickListener(PlayerPreparedListener.this));
         activity.getPlayPauseButton().setOnClickListener(
        new PlayPauseListener(PlayerPreparedListener.this));
         activity.setPlaybackSpeed(1.0d);
         activity.getPlayPauseButton().setVisibility(View.VISIBLE);
         activity.setProgressTask(new PlaybackTimerTask(this));
          // The hide task runs once, after 4000 ms.
          activity.getTimer().schedule(activity.getHideTask(),4*1000);
        // Playback starts only after listeners and timers are in place.
        activity.startPlayback();
        }
        }
