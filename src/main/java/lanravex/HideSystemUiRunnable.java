/*
 * Hides the navigation bar in sticky immersive mode on the activity's window. HideUiTask posts it
 * to the UI thread.
 */
package lanravex;

import android.view.View;

class HideSystemUiRunnable implements Runnable {
    final HideUiTask owner;

    HideSystemUiRunnable(HideUiTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
