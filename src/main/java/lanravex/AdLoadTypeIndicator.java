/*
 * Captures the HashMap<String,Object> type so a Firebase snapshot can be read into a generic map.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdLoadTypeIndicator extends GenericTypeIndicator<HashMap<String,Object>> {
    final FirebaseDataOwner owner;
    AdLoadTypeIndicator(FirebaseDataOwner owner){
        this.owner=owner;
    }
}
