package lanravex;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {

    final PlayerControlClickListener owner;

    /**
     Timer task that posts a runnable to the UI thread.
     @param owner Owning click listener.
     */
    ProgressTimerTask(PlayerControlClickListener owner) {
        this.owner = owner;
    }

    /**
     Runs the follow-up runnable on the UI thread.
     */
    @Override
    public void run() {
        // A TimerTask runs on the timer's background thread, so view changes are posted to the UI
        // thread.
        this.owner.activity.runOnUiThread(new HidePlayerControlsRunnable(this));
    }
}
