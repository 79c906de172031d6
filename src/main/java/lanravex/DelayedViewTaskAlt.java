/*
 * TimerTask that moves its work off the timer thread by posting a CardRaiseAnimRunnable for its
 * view to the UI thread of the listener's activity.
 */
package lanravex;

import android.view.View;

import java.util.TimerTask;

class DelayedViewTaskAlt extends TimerTask {
    final TouchScaleListener listener;
    private final View view;

    public void run() {
        listener.activity.runOnUiThread(new CardRaiseAnimRunnable(this, view));
    }

    DelayedViewTaskAlt(TouchScaleListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }
}
