/*
 * Timer task that, each time it fires, posts a PlayerTextCheckRunnable to the player activity's UI
 * thread, reaching the activity through its owning runnable's holder.
 */
package lanravex;

import java.util.TimerTask;

class PollTimerTask extends TimerTask {

    final SystemUiHideRunnable owner;

    PollTimerTask(SystemUiHideRunnable h) {
        this.owner = h;
    }

    @Override
    public void run() {
        this.owner.holder.activity.runOnUiThread(new PlayerTextCheckRunnable(this));
    }
}
