package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Firebase reads the map type from this subclass at run time, despite generic erasure.
 */
class PlaylistMapIndicatorType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlaylistDataListener owner;

    PlaylistMapIndicatorType(PlaylistDataListener parser) {
        this.owner = parser;
    }
}
