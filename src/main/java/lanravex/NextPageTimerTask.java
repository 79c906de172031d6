/*
 * Runs on a Timer thread and posts a NextPageRunnable, holding this task, onto the activity's UI
 * thread.
 */
package lanravex;

import java.util.TimerTask;

class NextPageTimerTask extends TimerTask {
    final NextPageClickListener outer;

    NextPageTimerTask(NextPageClickListener nextPageClickListener) {
        this.outer = nextPageClickListener;
    }

    @Override
    public void run() {
        this.outer.activity.runOnUiThread(new NextPageRunnable(this));
    }
}
