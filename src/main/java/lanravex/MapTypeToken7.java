/*
 * Gson type token keeping the full generic type HashMap<String, Object> available at runtime.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken7 extends TypeToken<HashMap<String, Object>> {
    final InfoResponseHandler2 handler;

    MapTypeToken7(InfoResponseHandler2 handler) {
        this.handler = handler;
    }
}
