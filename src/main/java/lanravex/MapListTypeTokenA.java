/*
 * Captures the generic type ArrayList<HashMap<String, Object>> for Gson, so a JSON array of
 * objects parses as string-keyed maps.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MapListTypeTokenA extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final InfoResponseHandler outer;

    MapListTypeTokenA(InfoResponseHandler infoResponseHandler) {
        this.outer = infoResponseHandler;
    }
}
