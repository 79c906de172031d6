/*
 * Timer task that posts a HidePlayerTask to the player activity's UI thread, since views can only
 * be changed there.
 */
package lanravex;

import java.util.TimerTask;

class PlaybackTimerTask extends TimerTask {
    final PlayerPreparedListener holder;

    PlaybackTimerTask(PlayerPreparedListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
       this.holder.activity.runOnUiThread(new HidePlayerTask(this));
    }
}
