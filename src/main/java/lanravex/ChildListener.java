/*
 * Receives child events from a Firebase database reference on behalf of RegisterActivity. The
 * added, changed and removed callbacks each read the snapshot's key and decode its value into a
 * string-keyed map. The decoding uses a GenericTypeIndicator subclass, which lets Firebase recover
 * the map's generic type at runtime. The moved and cancelled callbacks do not decode anything.
 */
package lanravex;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import dalremex.tv.RegisterActivity;

public class ChildListener implements ChildEventListener {
	final RegisterActivity activity;

	public ChildListener(final RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		// The subclass keeps the full generic type in its superclass signature. A plain class
		// literal could not express HashMap<String, Object> after erasure.
		GenericTypeIndicator<HashMap<String, Object>> _ind = new MapTypeToken3(ChildListener.this);
		String key = snapshot.getKey();
		HashMap<String, Object> map = snapshot.getValue(_ind);

	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new MapTypeIndicator(ChildListener.this);
		String key = snapshot.getKey();
		HashMap<String, Object> map = snapshot.getValue(_ind);

	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new MovieMapTypeToken2(ChildListener.this);
		String key = snapshot.getKey();
		HashMap<String, Object> map = snapshot.getValue(_ind);

	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

	}

	@Override
	public void onCancelled(DatabaseError error) {
		// The error code and message are read from the DatabaseError that Firebase passes when the
		// listener is cancelled.
		int code = error.getCode();
		String message = error.getMessage();
	}
}
