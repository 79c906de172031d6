/*
 * Firebase type indicator for reading a snapshot as HashMap<String, Object>; the listener is only
 * stored.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapIndicatorLink5 extends GenericTypeIndicator<HashMap<String, Object>> {
 final ContentDataListener listener;

  MapIndicatorLink5(ContentDataListener listener) {
  this.listener = listener;
  }
  }
