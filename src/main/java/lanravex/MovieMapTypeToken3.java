/*
 * Captures the generic type HashMap<String, Object> for Gson, and keeps the given callback
 * reference.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MovieMapTypeToken3 extends TypeToken<HashMap<String, Object>> {
    final HomeFragmentDataCallback callback;

    MovieMapTypeToken3(HomeFragmentDataCallback movieCallback) {
        callback = movieCallback;
    }
}
