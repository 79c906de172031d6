/*
 * Timer task for SecPlayerActivity; when due, it hands the work to PlayerLaunchTask on the UI
 * thread.
 */
package lanravex;

import java.util.TimerTask;

import dalremex.tv.SecPlayerActivity;

public class PlayerLaunchHost extends TimerTask {
    final SecPlayerActivity activity;

    public PlayerLaunchHost(SecPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new PlayerLaunchTask(this));
    }
}
