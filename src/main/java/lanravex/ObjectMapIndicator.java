/*
 * Type token that lets Firebase read a snapshot as a HashMap of String keys to Object values.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ObjectMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeChildEventListener2 listener;

    ObjectMapIndicator(HomeChildEventListener2 listener) {
        this.listener = listener;
    }
}
