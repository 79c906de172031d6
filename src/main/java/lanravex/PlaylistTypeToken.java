/*
 * Gson type token that captures a list of string-keyed maps so JSON arrays parse into that type;
 * keeps a reference to the playlists activity.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.FullplaylistsActivity;

public class PlaylistTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final FullplaylistsActivity activity;

    public PlaylistTypeToken(FullplaylistsActivity activity) {
        this.activity = activity;
    }
}
