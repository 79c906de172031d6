/*
 * Captures the HashMap<String, Object> type so Firebase can read a snapshot into a map.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelDataTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildEventHandler outer;

    ChannelDataTypeIndicator(ChildEventHandler outer) {
        this.outer = outer;
    }
}
