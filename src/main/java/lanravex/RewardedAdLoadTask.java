/*
 * Timer task that moves to the UI thread and then loads the rewarded Unity ad.
 */
package lanravex;

import java.util.TimerTask;

import dalremex.tv.HomeActivity;

public class RewardedAdLoadTask extends TimerTask {
    final HomeActivity homeActivity;
    public RewardedAdLoadTask(HomeActivity homeActivity) {
        this.homeActivity=homeActivity;
    }

    @Override
    public void run() {
        homeActivity.runOnUiThread(new LoadRewardedAdRunnable(this));
    }
}
