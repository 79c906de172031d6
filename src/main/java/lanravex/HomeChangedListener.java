/*
 * Rebuilds the playlist list after a child change. It swaps in an empty list on the activity,
 * converts every child of the full read into a map, and appends each map to that list. It then
 * gives the playlists recycler a new CardAdapter over the list. InfoChildListener starts it as a
 * one-shot read.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

class HomeChangedListener implements ValueEventListener {
    final InfoChildListener listener;
    HomeChangedListener(InfoChildListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        //Clear old data before creating new data
            HomeActivity.setPlaylistsData(listener.activity, new ArrayList<HashMap<String, Object>>());
        //Parse all data to our ArrayList<HashMap<String, Object>>
        try {
            HomeChangedItemType t = new HomeChangedItemType(this);
            for (DataSnapshot snapshotIterator : dataSnapshot.getChildren() ){
                HashMap<String, Object> map = snapshotIterator.getValue(t);
                HomeActivity.getPlaylistsData(listener.activity).add(map);
                }
            } catch (Exception e) {
            // A failed conversion ends the loop, yet the adapter below is still set, showing only
            // the items added before the failure.
            e.printStackTrace();
            }
        //Finally, we pass the data into our adapter
            HomeActivity.getPlaylistsRecycler(listener.activity).setAdapter(new CardAdapter(listener.activity, HomeActivity.getPlaylistsData(listener.activity)));
        }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
