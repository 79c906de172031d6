/*
 * Subclassing Firebase's GenericTypeIndicator captures HashMap<String, Object> as the type for
 * reading snapshot values; the instance also holds its ChildEventHandler.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HashMapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildEventHandler adapter;

    HashMapTypeIndicator(ChildEventHandler adapter) {
        super();
        this.adapter = adapter;
    }

}
