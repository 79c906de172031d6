/*
 * Firebase type token for deserializing a child as HashMap<String, Object>; it holds the
 * PlaylistValueListenerB that built it.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlaylistMapTypeToken2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlaylistValueListenerB listener;

    PlaylistMapTypeToken2(PlaylistValueListenerB valueListener) {
        super();
        listener = valueListener;
    }
}
