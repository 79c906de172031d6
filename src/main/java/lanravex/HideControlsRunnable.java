package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;

class HideControlsRunnable implements Runnable {

    final ScheduledHideTask owner;

    /**
     Hides the overlay and stops its timer.
     @param owner Parent timer task owner.
     */
    HideControlsRunnable(ScheduledHideTask owner) {
        this.owner = owner;
    }

    /**
     Hides the controls overlay and cancels the timer.
     */
    @Override
    public void run() {
        PlayerActivity.getTvSubtitle(this.owner.owner.activity).setVisibility(View.GONE);
        // Cancelling stops further hide runs. A cancelled Timer cannot schedule again, so later
        // use needs a new one.
        PlayerActivity.getHideTask(this.owner.owner.activity).cancel();
    }
}
