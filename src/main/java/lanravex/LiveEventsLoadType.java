/*
 * Reused by LiveEventsLoadListener for each child snapshot so Firebase yields a HashMap<String,
 * Object>; the listener is kept as a field.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LiveEventsLoadType extends GenericTypeIndicator< HashMap<String, Object> > {
    final LiveEventsLoadListener listener;
    LiveEventsLoadType(LiveEventsLoadListener listener){
        super();
        this.listener = listener;
    }
}
