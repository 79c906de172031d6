/*
 * Rebuilds the live events list held by the activity of its HomeChildEventListener. A value
 * callback swaps in an empty list, converts each child snapshot into a map with one reused type
 * indicator, and appends it. It then attaches a new PosterAdapter to the live events list view.
 * Unlike LiveEventsSavedListener, it neither stores JSON nor changes visibility.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

class LiveEventsLoadListener implements ValueEventListener {
    final HomeChildEventListener listener;
    LiveEventsLoadListener(HomeChildEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        //Clear old data before creating new data
            HomeActivity.setLiveEventsData(listener.homeActivity, new ArrayList<HashMap<String, Object>>());
        //Parse all data to our ArrayList<HashMap<String, Object>>
        try {
            LiveEventsLoadType  t = new LiveEventsLoadType(this);
            for (DataSnapshot snapshotIterator : dataSnapshot.getChildren() ){
                HashMap<String, Object> map = snapshotIterator.getValue(t);
                HomeActivity.getLiveEventsData(listener.homeActivity).add(map);
                }
            } catch (Exception e) {
            // Any conversion error stops appending, but the adapter line still runs with the
            // partial list.
            e.printStackTrace();
            }
        //Finally, we pass the data into our adapter
            HomeActivity.getLiveEventsList(listener.homeActivity).setAdapter(new PosterAdapter(listener.homeActivity, HomeActivity.getLiveEventsData(listener.homeActivity)));
        }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
