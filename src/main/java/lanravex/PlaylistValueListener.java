/*
 * Firebase value listener that reloads FullplaylistsActivity's playlist list from a snapshot and
 * shows it in the grid. onDataChange first replaces the list with an empty one. It then reads each
 * child as a HashMap<String, Object> through a type token, appends it, and finally installs a new
 * PlaylistAdapter2 over that list.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import dalremex.tv.FullplaylistsActivity;

class PlaylistValueListener implements ValueEventListener {
    final PlaylistChildListener parent;

    PlaylistValueListener(PlaylistChildListener playlistChildListener) {
        parent = playlistChildListener;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Replacing rather than clearing the list means an adapter built on the old list keeps its
        // old data until the new adapter is set below.
        FullplaylistsActivity.setPlaylists(parent.activity, new ArrayList());
        // A child that fails to convert ends the loop; maps read before it stay in the list and
        // are still shown, since the adapter is set after the catch.
        try {
            PlaylistMapTypeTokenA typeToken = new PlaylistMapTypeTokenA(this);
            Iterator itr = snapshot.getChildren().iterator();
            while (itr.hasNext()) {
                HashMap<String, Object> data = (HashMap) ((DataSnapshot) itr.next()).getValue(typeToken);
                FullplaylistsActivity.getPlaylists(parent.activity).add(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new adapter is created per update, so the grid redraws from scratch and does not rely
        // on notifyDataSetChanged.
        FullplaylistsActivity.getGridView(parent.activity).setAdapter(new PlaylistAdapter2(parent.activity, FullplaylistsActivity.getPlaylists(parent.activity)));
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
