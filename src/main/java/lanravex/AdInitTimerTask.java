/*
 * Timer callback that hops from the timer thread to the activity's UI thread, where AdInitRunnable
 * starts the ad initialization.
 */
package lanravex;

import java.util.TimerTask;

import dalremex.tv.HomeActivity;

public class AdInitTimerTask extends TimerTask {
    final HomeActivity activity;

    public AdInitTimerTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new AdInitRunnable(this));
    }
}
