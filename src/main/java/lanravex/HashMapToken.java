/*
 * Gson type token for a string-keyed map of objects, holding its HomeFragmentDataCallback owner.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapToken extends TypeToken<HashMap<String, Object>> {
    final HomeFragmentDataCallback owner;

    HashMapToken(HomeFragmentDataCallback owner) {
        super();
        this.owner = owner;
    }
}
