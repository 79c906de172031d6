/*
 * Sets the player window's decor view system UI visibility to the fixed flag value 4098.
 */
package lanravex;

class FullscreenRunnable implements Runnable {
    final PlayerTimerTask2 app;

    FullscreenRunnable(PlayerTimerTask2 playerTimerTask2) {
        app = playerTimerTask2;
    }

    @Override
    public void run() {
        app.activity.getWindow().getDecorView().setSystemUiVisibility(4098);
    }
}
