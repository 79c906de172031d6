/*
 * Timer task that fires on the Timer's background thread and posts a SeasonLoadRunnable for its
 * season position to the activity's UI thread, where views may be touched.
 */
package lanravex;

import java.util.TimerTask;

class RefreshTimerTask2 extends TimerTask {

    final SeasonClickListener listener;

    private final int position;

    RefreshTimerTask2(SeasonClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
    @Override
    public void run() {
        listener.adapter.activity.runOnUiThread(new SeasonLoadRunnable(this, position));
    }
}
