/*
 * Gson type token carrying the generic type ArrayList<HashMap<String, Object>> for parsing JSON
 * arrays of objects.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final JsonResponseHandler handler;

    ListTypeToken(JsonResponseHandler handler) {
        this.handler = handler;
    }
}
