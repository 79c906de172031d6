/*
 * Firebase GenericTypeIndicator fixing the conversion target at HashMap<String, Object>, with the
 * HomeChildEventListener it receives stored as a field.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LiveEventsChangedType extends GenericTypeIndicator< HashMap<String, Object> > {
    final HomeChildEventListener listener;
    LiveEventsChangedType(HomeChildEventListener listener){
        super();
        this.listener = listener;
    }
}
