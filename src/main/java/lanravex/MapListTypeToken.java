/*
 * Gives PlaylistCallback a runtime Type for a list of string-keyed maps, captured through
 * TypeToken's subclass trick so the generics survive erasure.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

// Token for parsing JSON into ArrayList<HashMap<String, Object>>.
class MapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final PlaylistCallback owner;

    MapListTypeToken(PlaylistCallback playlistCallback) {
        owner = playlistCallback;
    }
}
