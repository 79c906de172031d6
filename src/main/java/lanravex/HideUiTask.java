/*
 * Timer task that posts HideSystemUiRunnable to the UI thread, since the timer thread must not
 * change views.
 */
package lanravex;

import java.util.TimerTask;

import dalremex.tv.ExoplayerActivity;

public class HideUiTask extends TimerTask {final ExoplayerActivity activity; public HideUiTask(ExoplayerActivity activity) {super(); this.activity = activity;} @Override public void run() {activity.runOnUiThread(new HideSystemUiRunnable(this));}
}
