/*
 * Runs on the UI thread to hide the player's controls layout. It then cancels the activity's
 * pending timer task, so the hiding stops repeating.
 */
package lanravex;

import android.view.View;

import dalremex.tv.ExoplayerActivity;

class HideAndCancelRunnable implements Runnable {
    final HideTimerTask owner;

    HideAndCancelRunnable(HideTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ExoplayerActivity.getControlsLayout(owner.activity).setVisibility(View.GONE);
        ExoplayerActivity.getPendingTask(owner.activity).cancel();
    }
}
