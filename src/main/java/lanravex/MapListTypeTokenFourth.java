/*
 * Gson type token for ArrayList<HashMap<String, Object>>, used to parse JSON arrays; the callback
 * is only stored.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MapListTypeTokenFourth extends TypeToken<ArrayList<HashMap<String, Object>>> {
 final TrailerResponseCallback callback;

  MapListTypeTokenFourth(TrailerResponseCallback callback) {
  this.callback = callback;
  }
  }
