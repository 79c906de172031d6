/*
 * Firebase GenericTypeIndicator capturing HashMap<String, Object>, so snapshot values can be read
 * as string-keyed maps; the listener reference is only stored.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlaylistsLoadListener owner;

    MapIndicator(PlaylistsLoadListener playlistsLoadListener) {
        owner = playlistsLoadListener;
    }
}
