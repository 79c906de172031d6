/*
 * Timer task that, when fired, starts Unity Ads on the UI thread with a game ID from in-app
 * preferences.
 */
package lanravex;

import java.util.TimerTask;

import dalremex.tv.HomeActivity;

public class InfoAdTask extends TimerTask {
    final HomeActivity homeActivity;
    public InfoAdTask(HomeActivity homeActivity) {
        this.homeActivity=homeActivity;
    }

    @Override
    public void run() {
        // TimerTask runs on the Timer's background thread, so the work is posted to the UI thread.
        homeActivity.runOnUiThread(new InfoUnityInitRunnable(this));
    }
}
