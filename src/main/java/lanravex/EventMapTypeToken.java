/*
 * Gson type token for an ArrayList of string-keyed maps, held by a SearchCallback instance.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class EventMapTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
  final SearchCallback owner;

  EventMapTypeToken(SearchCallback owner) {
    super();
    this.owner = owner;
  }
}
