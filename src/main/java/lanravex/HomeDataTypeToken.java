/*
 * Subclassing TypeToken keeps the full generic type that erasure would otherwise drop, so Gson can
 * build a list of string-keyed maps from JSON.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

// Token for parsing JSON into ArrayList<HashMap<String, Object>>.
public class HomeDataTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final HomeActivity activity;

    public HomeDataTypeToken(HomeActivity activity) {
        this.activity = activity;
    }
}
