/*
 * A timer task that, on each tick, posts a PlaybackProgressUpdater to the owner's activity UI
 * thread.
 */
package lanravex;

import java.util.TimerTask;

class UiPostTask3 extends TimerTask {

    final PlayerPreparedListener owner;

    UiPostTask3(PlayerPreparedListener playerPreparedListener) {
        owner = playerPreparedListener;
    }

    @Override
    public void run() {
        owner.activity.runOnUiThread(new PlaybackProgressUpdater(this));
    }
}
