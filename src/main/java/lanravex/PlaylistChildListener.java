/*
 * Reacts to changes under the playlists node by reloading the whole node once, rather than
 * patching single entries. Added, changed and removed children each read their snapshot's key and
 * map value, then register their own one-time value listener on the activity's playlists
 * reference. The added case also hides the activity's scroll view. Moves are ignored, and a
 * cancelled listen shows the database error message as a short toast.
 */
package lanravex;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import dalremex.tv.FullplaylistsActivity;

public class PlaylistChildListener implements ChildEventListener {
    final FullplaylistsActivity activity;

    public PlaylistChildListener(FullplaylistsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        PlaylistMapIndicator playlistMapIndicator = new PlaylistMapIndicator(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> value = dataSnapshot.getValue(playlistMapIndicator);
        // addListenerForSingleValueEvent fires once with the current data, so each added child
        // triggers one full reload.
        FullplaylistsActivity.getPlaylistsRef(activity).addListenerForSingleValueEvent(new PlaylistsLoadListener(this));
        FullplaylistsActivity.getScrollView(activity).setVisibility(View.GONE);
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        PlaylistMapTypeTokenB playlistMapTypeTokenB = new PlaylistMapTypeTokenB(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> value = dataSnapshot.getValue(playlistMapTypeTokenB);
        FullplaylistsActivity.getPlaylistsRef(activity).addListenerForSingleValueEvent(new PlaylistValueListener(this));
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        PlaylistMapTypeTokenC playlistMapTypeTokenC = new PlaylistMapTypeTokenC(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> value = dataSnapshot.getValue(playlistMapTypeTokenC);
        FullplaylistsActivity.getPlaylistsRef(activity).addListenerForSingleValueEvent(new PlaylistValueListenerB(this));
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int code = databaseError.getCode();
        String message = databaseError.getMessage();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
