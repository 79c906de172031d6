package lanravex;

import java.util.TimerTask;

class ControlsTimerTask extends TimerTask {

    final PlayerTapListener owner;

    ControlsTimerTask(PlayerTapListener owner) {
        this.owner = owner;
    }

    /**
     Runs the follow-up runnable on the UI thread.
     */
    @Override
    public void run() {
        // This runs on the timer thread, so the view work is posted to the UI thread.
        this.owner.activity.runOnUiThread(new HideControlsRunnable2(this));
    }
}
