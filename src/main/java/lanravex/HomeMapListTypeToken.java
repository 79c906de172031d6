/*
 * Gives Gson the runtime Type for a list of string-keyed maps, kept from erasure because TypeToken
 * is subclassed with concrete type arguments.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

public class HomeMapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final HomeActivity activity;

    public HomeMapListTypeToken(HomeActivity activity) {
        this.activity = activity;
    }
}
