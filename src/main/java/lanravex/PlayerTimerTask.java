package lanravex;

import java.util.TimerTask;

import dalremex.tv.PlayerActivity;

public class PlayerTimerTask extends TimerTask {

    final PlayerActivity activity;

    /** Posts a runnable to the main thread when the timer fires. */
    public PlayerTimerTask(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     Runs the UI runnable on the main thread.
     */
    @Override
    public void run() {
        // This fires on the timer's own thread, so hiding the system UI is handed to the UI
        // thread.
        this.activity.runOnUiThread(new SystemUiHideRunnable(this));
    }
}
