/*
 * Gson type token for ArrayList<HashMap<String, Object>>, the shape the channel list has when
 * saved as JSON. The subclass captures the full generic type, and it keeps the creating activity.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.ZongtvActivity;

public class ZongPlaylistTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final ZongtvActivity activity;

    public ZongPlaylistTypeToken(ZongtvActivity activity) {
        this.activity = activity;
    }
}
