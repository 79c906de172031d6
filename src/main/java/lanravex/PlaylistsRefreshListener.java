/*
 * Refills the playlists list from a one-time database read and shows it in the grid with a new
 * PlaylistAdapter2, without caching it. Each child snapshot is read as a string-keyed map and
 * appended in snapshot order.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.FullplaylistsActivity;

public class PlaylistsRefreshListener implements ValueEventListener {
    final FullplaylistsActivity activity;

    public PlaylistsRefreshListener(FullplaylistsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

        FullplaylistsActivity.setPlaylists(activity, new ArrayList());

        try {
            MapTypeIndicatorAlt mapTypeIndicatorAlt = new MapTypeIndicatorAlt(this);

            for (DataSnapshot child : snapshot.getChildren()) {
                HashMap<String, Object> item = child.getValue(mapTypeIndicatorAlt);
                FullplaylistsActivity.getPlaylists(activity).add(item);
            }
        } catch (Exception e) {
            // Any read error ends the loop early; the grid still gets whatever was collected,
            // which may be an empty list.
            e.printStackTrace();
        }
        FullplaylistsActivity.getGridView(activity).setAdapter(new PlaylistAdapter2(activity, FullplaylistsActivity.getPlaylists(activity)));
    }

    @Override
    public void onCancelled(final DatabaseError error) {

    }
}
