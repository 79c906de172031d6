/*
 * On each timer tick, moves to the activity's UI thread and runs HomeRefreshRunnable, which does
 * the rewarded-ad check there.
 */
package lanravex;

import java.util.TimerTask;

import dalremex.tv.HomeActivity;

public class HomeRefreshTimerTask extends TimerTask {
    final HomeActivity activity;

    public HomeRefreshTimerTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new HomeRefreshRunnable(this));
    }
}
