/*
 * Firebase type indicator that LiveEventsValueListener uses to read each child snapshot as a
 * HashMap of String to Object.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HashMapTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
  final LiveEventsValueListener outer;

  HashMapTypeIndicator2(LiveEventsValueListener outer) {
    super();
    this.outer = outer;
  }
}
