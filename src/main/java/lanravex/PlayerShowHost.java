/*
 * Scheduled by PlayerWebViewClient 300 ms after a page finishes; it posts PlayerShowTask to the UI
 * thread.
 */
package lanravex;

import java.util.TimerTask;

class PlayerShowHost extends TimerTask {
    final PlayerWebViewClient launcher;

    PlayerShowHost(PlayerWebViewClient launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        launcher.activity.runOnUiThread(new PlayerShowTask(this));
    }
}
