/*
 * Gson type token for a list of string-keyed maps, created with its HomeFragmentDataCallback
 * owner.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ItemListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final HomeFragmentDataCallback owner;

    ItemListToken(HomeFragmentDataCallback owner) {
        super();
        this.owner = owner;
    }
}
