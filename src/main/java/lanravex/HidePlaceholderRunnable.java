/*
 * Runnable built by a ControlsScheduleTask that, while the PlayerActivity's referer is empty,
 * hides the activity's progress bar and sets its two strings to "pronto" and empty.
 */
package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;

class HidePlaceholderRunnable implements Runnable {
    final ControlsScheduleTask holder;

    HidePlaceholderRunnable(ControlsScheduleTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The activity is reached through three holder and owner links; when the referer is not
        // empty the run does nothing.
        if (PlayerActivity.getReferer(this.holder.owner.holder.owner.holder.activity).equals("")) {
            // GONE, so the loading view also gives up its layout space.
            PlayerActivity.getProgressBar(this.holder.owner.holder.owner.holder.activity).setVisibility(View.GONE);
            PlayerActivity.setStringD(this.holder.owner.holder.owner.holder.activity, "pronto");
            PlayerActivity.setStringE(this.holder.owner.holder.owner.holder.activity, "");
        }

    }
}
