/*
 * Gson type token for HashMap<String, Object>, used to parse a JSON object; the handler is only
 * stored.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeTokenFirst extends TypeToken<HashMap<String, Object>> {
 final VideoResponseHandler handler;

  MapTypeTokenFirst(VideoResponseHandler handler) {
  this.handler = handler;
  }
  }
