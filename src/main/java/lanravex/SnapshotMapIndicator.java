/*
 * Firebase type indicator that lets a changed child's snapshot decode as HashMap<String, Object>,
 * and holds the listener that made it.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SnapshotMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final InfoChildEventListener listener;
	
	SnapshotMapIndicator(InfoChildEventListener listener) {

		this.listener = listener;
	}

}
