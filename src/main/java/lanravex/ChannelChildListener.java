/*
 * Responds to child add, change and remove events on a Firebase database location by re-reading
 * the whole channels reference once, with each event handing that read to a different value
 * listener. Adding a child also hides the activity's scroll view. Cancellation shows the database
 * error message as a short toast. All work goes through static accessors of the activity passed in
 * at construction.
 */
package lanravex;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import dalremex.tv.ZongtvActivity;

public class ChannelChildListener implements ChildEventListener {
	/**
	 * Activity whose channels reference, scroll view and context the callbacks use;
	 * ChannelValueListener also reaches it through this field.
	 */
	final ZongtvActivity activity;
	public ChannelChildListener(ZongtvActivity activity) {
		this.activity = activity;
	}

	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

		GenericTypeIndicator<HashMap<String, Object>> indicator = new ZongMapIndicatorTwo(this);
		String key = snapshot.getKey();
		HashMap<String, Object> data = snapshot.getValue(indicator);
		// A single-shot read of the whole channels node, not just this child, so the listener sees
		// the full current state.
		ZongtvActivity.getChannelsRef(activity).addListenerForSingleValueEvent(new ZongDataListener(this));
		ZongtvActivity.getScrollView(activity).setVisibility(View.GONE);
	}

	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		GenericTypeIndicator<HashMap<String, Object>> indicator = new ZongMapIndicatorThree(this);
		String key = snapshot.getKey();
		HashMap<String, Object> data = snapshot.getValue(indicator);
		// ChannelValueListener replaces the activity's channel list with this read and gives the
		// grid a new adapter.
		ZongtvActivity.getChannelsRef(activity).addListenerForSingleValueEvent(new ChannelValueListener(this));
	}

	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}

	public void onChildRemoved(DataSnapshot snapshot) {
		GenericTypeIndicator<HashMap<String, Object>> indicator = new InfoMapIndicator(this);
		String key = snapshot.getKey();
		HashMap<String, Object> data = snapshot.getValue(indicator);
		ZongtvActivity.getChannelsRef(activity).addListenerForSingleValueEvent(new ZongtvSnapshotListener(this));
	}

	public void onCancelled(DatabaseError error) {
		final int errCode = error.getCode();
		final String errMsg = error.getMessage();
		// Only the error message is shown; the error code is not displayed.
		Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
	}
}
