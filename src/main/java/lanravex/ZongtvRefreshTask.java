package lanravex;

import java.util.TimerTask;

import dalremex.tv.ZongtvActivity;

/**
 * Scheduled once, 100 ms after each onStart, on the activity's timer thread. It has no work of its
 * own.
 */
public class ZongtvRefreshTask extends TimerTask {
    final ZongtvActivity activity;

    public ZongtvRefreshTask(ZongtvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
