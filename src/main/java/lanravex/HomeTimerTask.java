/*
 * A timer task that, on each run, switches to the home activity's UI thread and runs an
 * EmptyRunnable there.
 */
package lanravex;

import java.util.TimerTask;

import dalremex.tv.HomeActivity;

public class HomeTimerTask extends TimerTask {
    final HomeActivity activity;

    public HomeTimerTask(HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new EmptyRunnable(this));
    }
}
