/*
 * Timer task that posts a FullscreenRunnable to the activity's UI thread, because timer threads
 * must not touch views.
 */
package lanravex;

import java.util.TimerTask;

import dalremex.tv.PlayerActivity;

public class PlayerTimerTask2 extends TimerTask {
final PlayerActivity activity;

public PlayerTimerTask2(PlayerActivity activity) {
this.activity = activity;
}


@Override
public void run() {
activity.runOnUiThread(new FullscreenRunnable(this));
}
}
