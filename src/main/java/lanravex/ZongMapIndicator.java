/*
 * Firebase type indicator for decoding a snapshot value into HashMap<String, Object>. It keeps the
 * ZongtvLoadListener that created it.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ZongMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ZongtvLoadListener owner;

    ZongMapIndicator(ZongtvLoadListener owner) {
        this.owner = owner;
    }
}
