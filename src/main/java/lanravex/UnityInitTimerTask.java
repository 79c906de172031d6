/*
 * Timer task that hops to the UI thread to start Unity Ads from the home activity's config map.
 */
package lanravex;

import java.util.TimerTask;

import dalremex.tv.HomeActivity;

public class UnityInitTimerTask extends TimerTask {
    final HomeActivity homeActivity;
    public UnityInitTimerTask(HomeActivity homeActivity) {
        this.homeActivity=homeActivity;
    }


    @Override
    public void run() {
        homeActivity.runOnUiThread(new UnityInitRunnable(this));
    }
}
