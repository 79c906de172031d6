/*
 * Reloads the playlists list from a one-time database read, shows it in the grid through
 * PlaylistAdapter2 and saves it to shared preferences. Each child snapshot becomes a string-keyed
 * map appended in snapshot order.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.FullplaylistsActivity;

class PlaylistsLoadListener implements ValueEventListener {
    final PlaylistChildListener owner;

    PlaylistsLoadListener(PlaylistChildListener playlistChildListener) {
        owner = playlistChildListener;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Replacing the list first keeps a repeated read from stacking onto old entries.
        FullplaylistsActivity.setPlaylists(owner.activity, new ArrayList());
        try {
            MapIndicator mapIndicator = new MapIndicator(this);
            for (DataSnapshot child : snapshot.getChildren()) {
                HashMap<String, Object> item = child.getValue(mapIndicator);
                FullplaylistsActivity.getPlaylists(owner.activity).add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        FullplaylistsActivity.getGridView(owner.activity).setAdapter(new PlaylistAdapter2(owner.activity, FullplaylistsActivity.getPlaylists(owner.activity)));
        // Cache the loaded playlists as JSON
        FullplaylistsActivity.getPrefs(owner.activity).edit().putString("Playlists", new Gson().toJson(FullplaylistsActivity.getPlaylists(owner.activity))).commit();
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
