package lanravex;

import java.util.concurrent.TimeUnit;

import dalremex.tv.PlayerActivity;

/**
 * Copies the current playback position to the progress bar and the time label.
 */
class PlaybackProgressUpdater implements Runnable {
    final UiPostTask3 task;

    PlaybackProgressUpdater(UiPostTask3 task) {
        this.task = task;
    }

    @Override
    public void run() {
        PlayerActivity.getProgressBar(this.task.listener.activity).setProgress(PlayerActivity.getVideoView(task.listener.activity).getCurrentPosition());
        PlayerActivity.setVideoPosition(task.listener.activity, PlayerActivity.getVideoView(task.listener.activity).getCurrentPosition());
        // The value is cut to int before the math. Example: 125000 ms gives 2 minutes and 125 % 60
        // = 5 seconds, padded to "05".
        long duration = (int) PlayerActivity.getPlaybackPosition(task.listener.activity);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        String secondsStr = Long.toString(TimeUnit.MILLISECONDS.toSeconds(duration) % 60);

        // Ensure secondsStr has at least two characters
        if (secondsStr.length() < 2) {
            secondsStr = "0" + secondsStr;
        } else {
            secondsStr = secondsStr.substring(0, 2);
        }
        PlayerActivity.setMinuteProgress(this.task.listener.activity, (int) minutes);
        // The minutes part comes from getProgressValue, not from the local minutes value.
        PlayerActivity.getTimeView(task.listener.activity).setText(String.valueOf((long) PlayerActivity.getProgressValue(this.task.listener.activity)).concat(":".concat(secondsStr)));
    }
}
