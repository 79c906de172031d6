/*
 * Timer task that walks its owner chain up to the activity and runs HidePlaceholderRunnable on the
 * UI thread, because views can't be touched from the timer thread.
 */
package lanravex;

import java.util.TimerTask;

class ControlsScheduleTask extends TimerTask {
    final PlayerTextCheckRunnable owner;

    ControlsScheduleTask(PlayerTextCheckRunnable playerTextCheckRunnable) {
        owner = playerTextCheckRunnable;
    }

    @Override
    public void run() {
        owner.holder.owner.holder.activity.runOnUiThread(new HidePlaceholderRunnable(this));
    }
}
