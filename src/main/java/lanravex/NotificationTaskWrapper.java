/*
 * Timer task that, when fired off the UI thread, posts a SaveNotificationTask carrying this
 * wrapper and its map onto the listener's activity UI thread.
 */
package lanravex;

import java.util.HashMap;
import java.util.TimerTask;

class NotificationTaskWrapper extends TimerTask {
    final HomeChildEventListener2 listener;
    private final HashMap map;

    NotificationTaskWrapper(HomeChildEventListener2 listener, HashMap map) {
        this.listener = listener;
        this.map = map;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new SaveNotificationTask(this, map));
    }
}
