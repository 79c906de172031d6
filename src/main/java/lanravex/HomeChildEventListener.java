/*
 * Listens for child changes under a database location. On each add, change or removal it decodes
 * the snapshot into a string-keyed map and then requests one fresh read of HomeActivity's live
 * events reference. Each event kind hands that read to a different value listener, so the
 * reloading logic lives in those listeners rather than here.
 */
package lanravex;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import dalremex.tv.HomeActivity;

public class HomeChildEventListener implements ChildEventListener {
    final HomeActivity homeActivity;

    public HomeChildEventListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String prevChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> t = new LiveEventsType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> liveEvents = dataSnapshot.getValue(t);
        // addListenerForSingleValueEvent fires once with the current contents and then detaches,
        // so repeated child events each cause a separate full read.
        HomeActivity.getLiveEventsRef(homeActivity).addListenerForSingleValueEvent(new LiveEventsSavedListener(this));
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String prevChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> t = new LiveEventsRemovedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> movies = dataSnapshot.getValue(t);
        HomeActivity.getLiveEventsRef(homeActivity).addListenerForSingleValueEvent(new LiveEventsLoadListener(this));
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String, Object>> t = new LiveEventsChangedType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> tvSeries = dataSnapshot.getValue(t);
        HomeActivity.getLiveEventsRef(homeActivity).addListenerForSingleValueEvent(new ListDataListener2(this));
    }

    /**
     * A reordering of children triggers no reload.
     */
    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
        
    }

    /**
     * Cancellation only reads the error code and message; no reload or user feedback follows.
     */
    @Override
    public void onCancelled(DatabaseError error) {
        int code = error.getCode();
        String message = error.getMessage();
    }
}
