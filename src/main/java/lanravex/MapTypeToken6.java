/*
 * Gson type token for a string-keyed map of objects, holding its HomeFragmentDataCallback owner.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken6 extends TypeToken<HashMap<String, Object>> {
    final HomeFragmentDataCallback owner;

    MapTypeToken6(HomeFragmentDataCallback owner) {
        super();
        this.owner = owner;
    }
}
