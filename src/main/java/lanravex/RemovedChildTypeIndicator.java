/*
 * Captures the HashMap<String,Object> type so the child-removed callback can read a snapshot as a
 * map.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedChildTypeIndicator extends GenericTypeIndicator<HashMap<String,Object>> {
    final FirebaseChildListener2 listener;
    RemovedChildTypeIndicator(FirebaseChildListener2 listener){
        this.listener=listener;
    }
}
