package lanravex;

import dalremex.tv.PlayerActivity;

/**
 * Hides the loading view and marks the player ready, but only while the referer is empty.
 */
class HidePlaceholderRunnable implements Runnable {
    final ControlsScheduleTask holder;

    HidePlaceholderRunnable(ControlsScheduleTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // A null referer would throw here, since equals is called on it.
        if (PlayerActivity.getReferer(this.holder.owner.holder.owner.holder.activity).equals("")) {
            // 8 is View.GONE, so the loading view also gives up its layout space.
            PlayerActivity.getProgressBar(this.holder.owner.holder.owner.holder.activity).setVisibility(8);
            PlayerActivity.setStringD(this.holder.owner.holder.owner.holder.activity, "pronto");
            PlayerActivity.setStringE(this.holder.owner.holder.owner.holder.activity, "");
        }

    }
}
