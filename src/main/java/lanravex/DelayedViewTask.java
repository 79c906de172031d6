/*
 * TimerTask that, when fired on the timer thread, posts a CardPressAnimRunnable for its view to
 * the listener activity's UI thread, where views must be changed.
 */
package lanravex;

import android.view.View;

import java.util.TimerTask;

class DelayedViewTask extends TimerTask {
    final TouchScaleListener listener;
    private final View view;

    public void run() {
        listener.activity.runOnUiThread(new CardPressAnimRunnable(this, view));
    }

    DelayedViewTask(TouchScaleListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }
}
