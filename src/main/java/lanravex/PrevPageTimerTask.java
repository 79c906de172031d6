/*
 * Runs on a Timer thread and posts a PrevPageRunnable, holding this task, onto the listener's
 * activity UI thread.
 */
package lanravex;

import java.util.TimerTask;

class PrevPageTimerTask extends TimerTask {
    final PrevPageClickListener outer;

    PrevPageTimerTask(PrevPageClickListener prevPageClickListener) {
        this.outer = prevPageClickListener;
    }

    @Override
    public void run() {
        this.outer.video.runOnUiThread(new PrevPageRunnable(this));
    }
}
