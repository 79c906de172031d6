/*
 * Firebase type indicator that lets a snapshot's value be read as a HashMap<String, Object>
 * despite generic type erasure.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildListener outer;

    MapTypeIndicator(ChildListener childListener) {
        outer = childListener;
    }
}
