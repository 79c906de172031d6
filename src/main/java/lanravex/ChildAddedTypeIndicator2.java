/*
 * Captures the HashMap<String,Object> type so the child-added callback can read a snapshot as a
 * map.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedTypeIndicator2 extends GenericTypeIndicator<HashMap<String,Object>> {
    final FirebaseChildListener2 listener;
    ChildAddedTypeIndicator2(FirebaseChildListener2 listener){
        this.listener=listener;
    }
}
