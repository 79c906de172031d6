/*
 * Fixes the HashMap<String, Object> type, so Firebase can read a snapshot into a string-keyed map.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final SectionDataListener owner;
    ChannelTypeIndicator(SectionDataListener owner) {
        this.owner = owner;
    }
}
