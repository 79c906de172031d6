/*
 * When the timer fires, posts a RewardedAdLoadRunnable to the activity's UI thread so the rewarded
 * ad load is requested there.
 */
package lanravex;

import java.util.TimerTask;

import dalremex.tv.HomeActivity;

public class AdLoadTimerTask extends TimerTask {
    final HomeActivity activity;

    public AdLoadTimerTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new RewardedAdLoadRunnable(this));
    }
}
