/*
 * Applies the system UI flags, then compares the current text with the status text. When they
 * differ, it either shows loading or starts a poll; when they match, nothing else happens.
 */
package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;

class SystemUiHideRunnable implements Runnable {
SystemUiHideRunnable(PlayerTimerTask playerTask) {
this.holder = playerTask;
}


@Override
public void run() {
// hide navigation, immersive mode
this.holder.activity.getWindow().getDecorView().setSystemUiVisibility(4098);
if (!PlayerActivity.getCurrentText(this.holder.activity).getText().toString().equals(PlayerActivity.getTvStatus(this.holder.activity).getText().toString())) {
// With an empty referer, posD is reset and the progress bar is shown instead of polling. Otherwise
// the tvTime2 text is stored as the referer and a PollTimerTask runs on the shared timer 5 ms
// later.
if (PlayerActivity.getReferer(this.holder.activity).equals("")) {
PlayerActivity.setPosD(this.holder.activity, 0.0);
PlayerActivity.getTvStatus(this.holder.activity).setVisibility(View.GONE);
PlayerActivity.getProgressBar(this.holder.activity).setVisibility(View.VISIBLE);
return;
}
PlayerActivity.setReferer(this.holder.activity, PlayerActivity.getTvTime2(this.holder.activity).getText().toString());
PlayerActivity.setScrollTask(this.holder.activity, new PollTimerTask(this));
PlayerActivity.getTimer(this.holder.activity).schedule(PlayerActivity.getScrollTask(this.holder.activity), 5L);
}
}

final PlayerTimerTask holder;
}
