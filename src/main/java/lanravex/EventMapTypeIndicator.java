/*
 * Firebase type indicator that lets EventDataListener read each child snapshot as a HashMap of
 * String to Object.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class EventMapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final EventDataListener owner;

  EventMapTypeIndicator(EventDataListener owner) {
    super();
    this.owner = owner;
  }
}
