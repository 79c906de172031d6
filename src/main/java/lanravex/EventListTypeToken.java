/*
 * Subclassing TypeToken records the generic type ArrayList<HashMap<String, Object>> so Gson can
 * rebuild a live-event list of that shape.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.FullliveeventActivity;

public class EventListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
  final FullliveeventActivity activity;

  public EventListTypeToken(FullliveeventActivity activity) {
    super();
    this.activity = activity;
  }
}
