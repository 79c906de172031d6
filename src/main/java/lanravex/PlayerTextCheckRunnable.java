/*
 * Compares the tvTime2 text with getStringC for the activity, which is reached through the poll
 * task's owner chain. A match counts up posD, hides the progress bar and shows the status view. A
 * mismatch resets posD to 0, shows the progress bar and schedules a ControlsScheduleTask on the
 * shared timer 100 ms later.
 */
package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;

class PlayerTextCheckRunnable implements Runnable {
PlayerTextCheckRunnable(PollTimerTask pollTask) {
this.holder = pollTask;
}


@Override
public void run() {
if (PlayerActivity.getTvTime2(this.holder.owner.holder.activity).getText().toString().equals(PlayerActivity.getStringC(this.holder.owner.holder.activity))) {
// posD counts matches since the last mismatch. For example, three matching runs in a row leave it
// at 3.0.
PlayerActivity.setPosD(this.holder.owner.holder.activity, PlayerActivity.getPosD(this.holder.owner.holder.activity) + 1.0);
PlayerActivity.getProgressBar(this.holder.owner.holder.activity).setVisibility(View.GONE);
PlayerActivity.getTvStatus(this.holder.owner.holder.activity).setVisibility(View.VISIBLE);
return;
}
PlayerActivity.setPosD(this.holder.owner.holder.activity, 0.0);
PlayerActivity.getTvStatus(this.holder.owner.holder.activity).setVisibility(View.GONE);
PlayerActivity.getProgressBar(this.holder.owner.holder.activity).setVisibility(View.VISIBLE);
PlayerActivity.setOverlayTask(this.holder.owner.holder.activity, new ControlsScheduleTask(this));
PlayerActivity.getTimer(this.holder.owner.holder.activity).schedule(PlayerActivity.getOverlayTask(this.holder.owner.holder.activity), 100L);
}

final PollTimerTask holder;
}
