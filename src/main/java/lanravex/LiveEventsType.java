/*
 * Generic type carrier for Firebase getValue producing HashMap<String, Object>, storing the
 * HomeChildEventListener handed to its constructor.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LiveEventsType extends GenericTypeIndicator< HashMap<String, Object> > {
    final HomeChildEventListener listener;
    LiveEventsType(HomeChildEventListener listener){
        super();
        this.listener = listener;
    }
}
