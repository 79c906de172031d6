/*
 * Hides the player's controls layout. Unlike HideAndCancelRunnable, it leaves the pending timer
 * task running.
 */
package lanravex;

import android.view.View;

import dalremex.tv.ExoplayerActivity;

class HideViewRunnable2 implements Runnable {
    final HideViewTask owner;

    HideViewRunnable2(HideViewTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ExoplayerActivity.getControlsLayout(owner.activity).setVisibility(View.GONE);
    }
}
