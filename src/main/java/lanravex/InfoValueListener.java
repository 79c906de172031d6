/*
 * Fills the activity's playlist list from a one-shot read that InfoChildListener starts when a
 * child is added. The list is reset to empty, and each child snapshot is converted to a map and
 * appended. A new CardAdapter is set on the playlists recycler, and the list is stored as JSON in
 * the in-app preferences.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

class InfoValueListener implements ValueEventListener {
    final InfoChildListener listener;
    InfoValueListener(InfoChildListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
    //Clear old data before creating new data
        HomeActivity.setPlaylistsData(listener.activity, new ArrayList<HashMap<String, Object>>());
    //Parse all data to our ArrayList<HashMap<String, Object>>
    try {
        InfoItemType t = new InfoItemType(this);
        for (DataSnapshot snapshotIterator : dataSnapshot.getChildren() ){
            HashMap<String, Object> map = snapshotIterator.getValue(t);
            HomeActivity.getPlaylistsData(listener.activity).add(map);
                }
            } catch (Exception e) {
        e.printStackTrace();
            }
    //Finally, we pass the data into our adapter
        HomeActivity.getPlaylistsRecycler(listener.activity).setAdapter(new CardAdapter(listener.activity, HomeActivity.getPlaylistsData(listener.activity)));
        // Persisting happens after the adapter is set, so whatever the loop managed to parse is
        // written; commit writes synchronously under the key "Playlists".
        HomeActivity.getInAppPrefs(listener.activity).edit().putString("Playlists", new com.google.gson.Gson().toJson(HomeActivity.getPlaylistsData(listener.activity))).commit();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
