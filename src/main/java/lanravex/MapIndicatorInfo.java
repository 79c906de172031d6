/*
 * Firebase type indicator for reading a snapshot as HashMap<String, Object>; the listener is only
 * stored.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapIndicatorInfo extends GenericTypeIndicator<HashMap<String, Object>> {
 final FirebaseChildListener listener;

  MapIndicatorInfo(FirebaseChildListener listener) {
  this.listener = listener;
  }
  }
