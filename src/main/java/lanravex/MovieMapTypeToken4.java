/*
 * Firebase type token that lets a snapshot be read as HashMap<String, Object>; it keeps the
 * ConfigChildListener that created it.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MovieMapTypeToken4 extends GenericTypeIndicator<HashMap<String, Object>> {
    final ConfigChildListener listener;

    MovieMapTypeToken4(ConfigChildListener configChildListener) {
        super();
        listener = configChildListener;
    }
}
