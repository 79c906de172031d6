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
        if (PlayerActivity.getReferer(this.holder.listener.task.owner.wrapper.activity).equals("")) {
            // 8 is View.GONE, so the loading view also gives up its layout space.
            PlayerActivity.getLoadingView(this.holder.listener.task.owner.wrapper.activity).setVisibility(8);
            PlayerActivity.setStatus(this.holder.listener.task.owner.wrapper.activity, "pronto");
            PlayerActivity.setRefererText(this.holder.listener.task.owner.wrapper.activity, "");
        }

    }
}
