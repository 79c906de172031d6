/*
 * Firebase type indicator for reading a snapshot as a string-keyed map, tied to an
 * InfoChildEventListener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
	final InfoChildEventListener owner;

	MapIndicator2(InfoChildEventListener owner) {
		this.owner = owner;
	}
}
