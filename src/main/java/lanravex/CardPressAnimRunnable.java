package lanravex;

import android.view.View;

/**
 * Second step of the press effect (after the 70 ms shrink): gives the held card its shadow back.
 */
class CardPressAnimRunnable implements Runnable {
    final DelayedViewTask task;
    private final View view;

    CardPressAnimRunnable(DelayedViewTask task, View view) {
        this.task = task;
        this.view = view;
    }

    @Override
    public void run() {
        task.listener.activity.animateProperty(view, "elevation", 5, 70);
    }
}
