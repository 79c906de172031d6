package lanravex;

/**
 * Runs the play button's action on the UI thread, after DelayedUiTask2's delay.
 */
class InfoShowRunnable implements Runnable {
    final DelayedUiTask2 task;

    InfoShowRunnable(DelayedUiTask2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.infoActivity.onPlayClicked();
    }
}
