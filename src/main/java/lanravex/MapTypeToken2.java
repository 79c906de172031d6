/*
 * Gson TypeToken whose getType() gives HashMap<String, Object>, used by SearchCallback to parse a
 * JSON object reply.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken2 extends TypeToken<HashMap<String, Object>> {
    final SearchCallback owner;

    MapTypeToken2(SearchCallback searchCallback) {
        owner = searchCallback;
    }
}
