/*
 * Firebase type indicator that decodes a snapshot into a string-keyed map, holding its
 * RegisterDetailsListener owner.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapIndicator3 extends GenericTypeIndicator<HashMap<String, Object>> {
    final RegisterDetailsListener owner;

    MapIndicator3(RegisterDetailsListener owner) {
        super();
        this.owner = owner;
    }
}
