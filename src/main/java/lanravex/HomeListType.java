/*
 * Gson TypeToken capturing ArrayList<HashMap<String, Object>> for JSON parsing, with the
 * MoviesApiCallback it was created for kept alongside.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HomeListType extends TypeToken< ArrayList<HashMap<String, Object>> > {
    final MoviesApiCallback callback;
    HomeListType(MoviesApiCallback callback){
        super();
        this.callback = callback;
    }
}
