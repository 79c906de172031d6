/*
 * Runs on the UI thread from ProgressTimerTask. It hides the player's controls layout, clears the
 * playing flag and cancels the activity's stored hide task so it won't fire again.
 */
package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;

class HidePlayerControlsRunnable implements Runnable {
    final ProgressTimerTask app;

    HidePlayerControlsRunnable(ProgressTimerTask progressTimerTask) {
        app = progressTimerTask;
    }

    @Override
    public void run() {
        PlayerActivity.getControlsLayout(app.owner.activity).setVisibility(View.INVISIBLE);
        PlayerActivity.setPlaying(app.owner.activity, false);
        PlayerActivity.getHideTask(app.owner.activity).cancel();
    }
}
