/*
 * Gson type token for an ArrayList of String-to-Object maps, keeping the generic type for parsing
 * JSON arrays.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ListTypeToken3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final MoviesApiCallback callback;

    ListTypeToken3(MoviesApiCallback moviesApiCallback) {
        callback = moviesApiCallback;
    }
}
