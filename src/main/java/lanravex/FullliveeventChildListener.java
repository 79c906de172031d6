/*
 * Watches child events on a Firebase location for the live events screen. On each add, change or
 * removal it reads the child as a string-keyed map and then starts a one-time read of the
 * activity's whole database reference, passing the result to a separate value listener. Changes go
 * to FullliveeventDataListener, which rebuilds the grid. An added child also hides the activity's
 * scroll view, and a cancelled listener shows the error message as a toast.
 */
package lanravex;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import dalremex.tv.FullliveeventActivity;

public class FullliveeventChildListener implements ChildEventListener {

    final FullliveeventActivity activity;

    public FullliveeventChildListener(FullliveeventActivity activity) {this.activity = activity;}
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> addedListener = new ChildAddedTypeToken(this);
        HashMap<String, Object> liveEvents = dataSnapshot.getValue(addedListener);
        String child = dataSnapshot.getKey();
        // Firebase calls onChildAdded once for each existing child when the listener is attached,
        // so the whole reference is read once per child on the first load.
        FullliveeventActivity.getDb(activity)
                .addListenerForSingleValueEvent(new LiveEventsValueListener(this));
        // The loading view hides after the first child arrives.
        FullliveeventActivity.getScrollView(activity).setVisibility(View.GONE);
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> changedListener = new ChildChangedTypeToken(this);
        HashMap<String, Object> liveEvents = dataSnapshot.getValue(changedListener);
        String child = dataSnapshot.getKey();
        // A change re-reads the whole reference rather than patching one entry, and the result
        // replaces the activity's list.
        FullliveeventActivity.getDb(activity)
                .addListenerForSingleValueEvent(new FullliveeventDataListener(this));
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String, Object>> removedListener = new LiveEventIndicator(this);
        HashMap<String, Object> liveEvents = dataSnapshot.getValue(removedListener);
        String child = dataSnapshot.getKey();
        FullliveeventActivity.getDb(activity)
                .addListenerForSingleValueEvent(new LiveEventLoadListener(this));
    }

    /**
     * Moved children need no handling here.
     */
    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {

    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        // The error message is shown on the activity as a short toast.
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
