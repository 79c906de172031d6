/*
 * Child listener for Info screen data. On add, change and removal it reads the child's key and
 * decodes the snapshot into a string-keyed map through a Firebase type indicator; moves are
 * ignored.
 */
package lanravex;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import dalremex.tv.InfoActivity;

public class InfoChildEventListener implements ChildEventListener {
	final InfoActivity activity;
	
	public InfoChildEventListener(InfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot _param1, String _param2) {
		// Each callback uses its own indicator subclass, each built around this listener, and all
		// of them yield HashMap<String, Object>.
		GenericTypeIndicator<HashMap<String, Object>> _ind = new MapIndicator2(this);
		String _childKey = _param1.getKey();
		HashMap<String, Object> msg = _param1.getValue(_ind);
	}

	@Override
	public void onChildChanged(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new SnapshotMapIndicator(this);
		String _childKey = _param1.getKey();
		HashMap<String, Object> msg = _param1.getValue(_ind);
	}

	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2) {
	}

	@Override
	public void onChildRemoved(DataSnapshot _param1) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new PageLoadMapTypeIndicator(this);
		String _childKey = _param1.getKey();
		HashMap<String, Object> msg = _param1.getValue(_ind);
	}

	@Override
	public void onCancelled(DatabaseError _param1) {
		// A cancelled query reports its error code and message to this callback.
		final int _errorCode = _param1.getCode();
		final String _errorMessage = _param1.getMessage();
	}
}
