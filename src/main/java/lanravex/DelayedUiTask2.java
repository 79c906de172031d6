/*
 * Timer task that forwards to the info activity's UI thread and runs InfoShowRunnable there.
 */
package lanravex;

import java.util.TimerTask;

class DelayedUiTask2 extends TimerTask {
    final InfoButtonClickListener outer;

    DelayedUiTask2(InfoButtonClickListener infoButtonClickListener) {
        outer = infoButtonClickListener;
    }

    @Override
    public void run() {
        outer.infoActivity.runOnUiThread(new InfoShowRunnable(this));
    }
}
