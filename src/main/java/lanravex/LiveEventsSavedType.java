/*
 * Reused by LiveEventsSavedListener across all children so each snapshot converts to a
 * HashMap<String, Object>; holds that listener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LiveEventsSavedType extends GenericTypeIndicator< HashMap<String, Object> > {
    final LiveEventsSavedListener listener;
    LiveEventsSavedType(LiveEventsSavedListener listener){
        super();
        this.listener = listener;
    }
}
