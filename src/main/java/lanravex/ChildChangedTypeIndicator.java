/*
 * Captures the HashMap<String,Object> type so the child-changed callback can read a snapshot as a
 * map.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedTypeIndicator extends GenericTypeIndicator<HashMap<String,Object>> {
    final FirebaseChildListener2 listener;
    ChildChangedTypeIndicator(FirebaseChildListener2 listener){
        this.listener=listener;
    }
}
