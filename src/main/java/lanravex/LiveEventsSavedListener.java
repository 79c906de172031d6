/*
 * Loads live events into the activity of its HomeChildEventListener and caches them. The data list
 * is reset, and each child snapshot is converted into a map and appended. A PosterAdapter is set
 * on the list view, the list is written as JSON to in-app preferences, and the list view replaces
 * its placeholder.
 */
package lanravex;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

class LiveEventsSavedListener implements ValueEventListener {
    final HomeChildEventListener listener;
    LiveEventsSavedListener(HomeChildEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        //Clear old data before creating new data
            HomeActivity.setLiveEventsData(listener.homeActivity, new ArrayList<HashMap<String, Object>>());
        //Parse all data to our ArrayList<HashMap<String, Object>>
        try {
            LiveEventsSavedType  t = new LiveEventsSavedType(this);
            for (DataSnapshot snapshotIterator : dataSnapshot.getChildren() ){
                HashMap<String, Object> map = snapshotIterator.getValue(t);
                HomeActivity.getLiveEventsData(listener.homeActivity).add(map);
                }
            } catch (Exception e) {
            e.printStackTrace();
            }
        //Finally, we pass the data into our adapter
            HomeActivity.getLiveEventsList(listener.homeActivity).setAdapter(new PosterAdapter(listener.homeActivity, HomeActivity.getLiveEventsData(listener.homeActivity)));
            // Serializing runs after the adapter is attached, so a partial list from a failed
            // parse is what gets stored under "Live Events"; commit blocks until written.
            com.google.gson.Gson gson = new com.google.gson.Gson();String json = gson.toJson(HomeActivity.getLiveEventsData(listener.homeActivity));
            HomeActivity.getInAppPrefs(listener.homeActivity).edit().putString("Live Events", json).commit();
            // Visibility is switched only after data arrives, so the placeholder stays up until
            // the read completes.
            HomeActivity.getLiveEventsPlaceholder(listener.homeActivity).setVisibility(View.GONE);
            HomeActivity.getLiveEventsList(listener.homeActivity).setVisibility(View.VISIBLE);
        }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
