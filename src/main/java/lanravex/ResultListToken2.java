/*
 * Gson type token for a list of string-keyed maps, holding its HomeFragmentDataCallback owner.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ResultListToken2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final HomeFragmentDataCallback owner;

    ResultListToken2(HomeFragmentDataCallback owner) {
        super();
        this.owner = owner;
    }
}
