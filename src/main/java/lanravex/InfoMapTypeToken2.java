/*
 * Gson type token for a HashMap of String to Object, keeping its handler.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class InfoMapTypeToken2 extends TypeToken<HashMap<String, Object>> {
    final InfoResponseHandler outer;
    InfoMapTypeToken2(InfoResponseHandler outerParam) {
        this.outer = outerParam;
    }
}
