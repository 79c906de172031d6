/*
 * Captures ArrayList<HashMap<String, Object>> as a runtime Type through TypeToken subclassing, so
 * Gson can deserialize JSON arrays of objects.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

public class HomeListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final HomeActivity activity;

    public HomeListTypeToken(HomeActivity activity) {
        this.activity = activity;
    }
}
