/*
 * Timer task that moves onto the activity's UI thread to hide the controls and cancel the pending
 * task, because views cannot be touched from the timer thread.
 */
package lanravex;

import java.util.TimerTask;

import dalremex.tv.ExoplayerActivity;

public class HideTimerTask extends TimerTask {final ExoplayerActivity activity; public HideTimerTask(ExoplayerActivity activity) {super(); this.activity = activity;} @Override public void run() {activity.runOnUiThread(new HideAndCancelRunnable(this));}
}
