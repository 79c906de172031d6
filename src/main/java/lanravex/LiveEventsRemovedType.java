/*
 * Carries the HashMap<String, Object> type to Firebase snapshot conversion and keeps a reference
 * to the HomeChildEventListener passed in.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LiveEventsRemovedType extends GenericTypeIndicator< HashMap<String, Object> > {
    final HomeChildEventListener listener;
    LiveEventsRemovedType(HomeChildEventListener listener){
        super();
        this.listener = listener;
    }
}
