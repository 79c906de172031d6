package lanravex;

import android.view.View;

/**
 * Second step of the release effect (after the 100 ms grow to 1.1): settles the card back to its
 * normal size and shadow.
 */
class CardRaiseAnimRunnable implements Runnable {
    final DelayedViewTaskAlt task;
    private final View view;

    CardRaiseAnimRunnable(DelayedViewTaskAlt task, View view) {
        this.task = task;
        this.view = view;
    }

    @Override
    public void run() {
        task.listener.activity.animateProperty(view, "scaleX", 1.0, 100);
        task.listener.activity.animateProperty(view, "scaleY", 1.0, 100);
        task.listener.activity.animateProperty(view, "elevation", 5, 100);
    }
}
