/*
 * Captures the HashMap<String, Object> type so that Firebase can read a snapshot into a map; keeps
 * its creating listener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LiveEventIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final FullliveeventChildListener owner;

    LiveEventIndicator(FullliveeventChildListener childListener) {
        this.owner = childListener;
    }
}
