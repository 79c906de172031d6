/*
 * GenericTypeIndicator for reading Firebase data as HashMap<String, Object>, holding a reference
 * to its creating ConfigChildListener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MovieMapTypeTokenB extends GenericTypeIndicator<HashMap<String, Object>> {
    final ConfigChildListener listener;

    MovieMapTypeTokenB(ConfigChildListener configChildListener) {
        super();
        listener = configChildListener;
    }
}
