/*
 * Gson type token that captures ArrayList<HashMap<String, Object>> at runtime, a type erasure
 * would otherwise lose, so JSON parses into a list of maps.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ResponseTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final HomeFragmentDataCallback callback;

    ResponseTypeToken(HomeFragmentDataCallback callback) {
        this.callback = callback;
    }
}
