/*
 * Each timer tick is handed to the activity's UI thread, where SlideAdvanceRunnable moves the
 * banner pager to its next page.
 */
package lanravex;

import java.util.TimerTask;

import dalremex.tv.HomeActivity;

public class SlideAdvanceTimerTask extends TimerTask {
    final HomeActivity activity;

    public SlideAdvanceTimerTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new SlideAdvanceRunnable(this));
    }
}
