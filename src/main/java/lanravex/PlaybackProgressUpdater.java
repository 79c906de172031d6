/*
 * Runnable that copies the video view's current position into the seek bar from getBrightnessSeek
 * and into the activity's seek position, then shows it as minutes:seconds in the getTvTime2 label.
 */
package lanravex;

import java.util.concurrent.TimeUnit;

import dalremex.tv.PlayerActivity;

class PlaybackProgressUpdater implements Runnable {
    final UiPostTask3 task;

    PlaybackProgressUpdater(UiPostTask3 task) {
        this.task = task;
    }

    @Override
    public void run() {
        PlayerActivity.getBrightnessSeek(this.task.owner.activity).setProgress(PlayerActivity.getVideoView(task.owner.activity).getCurrentPosition());
        PlayerActivity.setSeekPosition(task.owner.activity, PlayerActivity.getVideoView(task.owner.activity).getCurrentPosition());
        // The value is the playback position in ms: for 125000, minutes is 2 and 125 % 60 gives 5
        // seconds, padded to "05", so the label reads "2:05".
        long duration = (int) PlayerActivity.getSeekPosition(task.owner.activity);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        String secondsStr = Long.toString(TimeUnit.MILLISECONDS.toSeconds(duration) % 60);

        // Ensure secondsStr has at least two characters
        if (secondsStr.length() < 2) {
            secondsStr = "0" + secondsStr;
        } else {
            // Seconds after % 60 have at most two digits, so this substring keeps the whole value.
            secondsStr = secondsStr.substring(0, 2);
        }
        PlayerActivity.setPosB(this.task.owner.activity, (int) minutes);
        // The minutes part comes from getPosB, where the local minutes value was just stored.
        PlayerActivity.getTvTime2(task.owner.activity).setText(String.valueOf((long) PlayerActivity.getPosB(this.task.owner.activity)).concat(":".concat(secondsStr)));
    }
}
