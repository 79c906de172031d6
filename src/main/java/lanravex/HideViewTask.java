/*
 * Timer task that posts HideViewRunnable2 through runOnUiThread, so the controls are hidden on the
 * UI thread.
 */
package lanravex;

import java.util.TimerTask;

import dalremex.tv.ExoplayerActivity;

public class HideViewTask extends TimerTask {final ExoplayerActivity activity; public HideViewTask(ExoplayerActivity activity) {super(); this.activity = activity;} @Override public void run() {activity.runOnUiThread(new HideViewRunnable2(this));}
}
