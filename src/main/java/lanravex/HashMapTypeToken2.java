/*
 * Subclassing keeps the HashMap<String, Object> generic type available at runtime, so Gson can
 * deserialise JSON into that map type.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken2 extends TypeToken<HashMap<String, Object>> {
    final MovieDetailsFetchTask owner;

    HashMapTypeToken2(MovieDetailsFetchTask movieDetailsFetchTask) {
        owner = movieDetailsFetchTask;
    }
}
