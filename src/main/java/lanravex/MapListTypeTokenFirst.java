/*
 * Gson type token for ArrayList<HashMap<String, Object>>, used to parse JSON arrays; the handler
 * is only stored.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MapListTypeTokenFirst extends TypeToken<ArrayList<HashMap<String, Object>>> {
 final InfoResponseHandler handler;

  MapListTypeTokenFirst(InfoResponseHandler handler) {
  this.handler = handler;
  }
  }
