/*
 * Subclasses GenericTypeIndicator so that Firebase can read a snapshot as a HashMap<String,
 * Object>, and keeps the SectionChildListener2 that created it.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
    MapTypeIndicator2(SectionChildListener2 owner) {
        this.owner = owner;
    }

    /**
     * Listener that created this type indicator
     */
    final SectionChildListener2 owner;

}
