/*
 * Firebase type indicator for reading a snapshot as a HashMap of String keys to Object values.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CacheMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final FreeSectionValueListener listener;

    CacheMapType(FreeSectionValueListener freeSectionValueListener) {
        listener = freeSectionValueListener;
    }
}
