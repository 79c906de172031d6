/*
 * Receives Firebase Realtime Database child events for a SecPlayerActivity. The add, change and
 * remove callbacks each read the snapshot's key and convert its value to a HashMap through a
 * different type indicator class. None of them keeps either result, so no activity state changes.
 * Moves are ignored, and cancellation only reads the error's code and message.
 */
package lanravex;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import dalremex.tv.SecPlayerActivity;

public class ChildEventHandler implements ChildEventListener {
final SecPlayerActivity activity;

	public ChildEventHandler(SecPlayerActivity act) {
		activity = act;
	}

	@Override
	public void onChildAdded(DataSnapshot di, String prev) {
		ChannelMapTypeIndicator ttt = new ChannelMapTypeIndicator(ChildEventHandler.this);
		String nodeKey = di.getKey();
		// getValue with a type indicator converts the snapshot into HashMap<String, Object>; the
		// result goes into a local variable and is then dropped.
		HashMap<String, Object> nodeMap = di.getValue(ttt);
	}

	@Override
	public void onChildChanged(DataSnapshot di, String prev) {
		HashMapTypeIndicator ttt = new HashMapTypeIndicator(ChildEventHandler.this);
		String nodeKey = di.getKey();
		HashMap<String, Object> nodeMap = di.getValue(ttt);
	}

	@Override
	public void onChildRemoved(DataSnapshot di) {
		ChannelDataTypeIndicator ttt = new ChannelDataTypeIndicator(ChildEventHandler.this);
		String nodeKey = di.getKey();
		HashMap<String, Object> nodeMap = di.getValue(ttt);
	}

	@Override
	public void onChildMoved(DataSnapshot p1, String p2) {
	}

	@Override
	public void onCancelled(DatabaseError p1) {
		p1.getCode();
		p1.getMessage();
	}
	
	
}
