/*
 * Gson type token for HashMap<String, Object>, so getType keeps the generic arguments that erasure
 * would drop.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final TrailerResponseCallback callback;

    HashMapTypeToken(TrailerResponseCallback trailerResponseCallback) {
        callback = trailerResponseCallback;
    }
}
