/*
 * A task posted to the UI thread whose run does nothing.
 */
package lanravex;

class EmptyRunnable implements Runnable {
    final HomeTimerTask owner;

    EmptyRunnable(HomeTimerTask homeTimerTask) {
        owner = homeTimerTask;
    }

    @Override
    public void run() {
    }
}
