/*
 * Listens at child level; an added, changed or removed child starts a one-shot read of the
 * activity's playlists reference. InfoValueListener, HomeChangedListener or HomeRemovedListener
 * handles that read, respectively, and rebuilds the playlist list. Each callback first converts
 * its child snapshot into a map with its own type indicator. Only the added path also reveals the
 * recycler and, through InfoValueListener, caches the list.
 */
package lanravex;

import android.view.View;

import com.google.firebase.database.ChildEventListener;

import java.util.HashMap;

import dalremex.tv.HomeActivity;

public class InfoChildListener implements ChildEventListener {final HomeActivity activity;
    public InfoChildListener(HomeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onChildAdded(com.google.firebase.database.DataSnapshot dataSnapshot, java.lang.String s) {
        dataSnapshot.getKey();
        final HashMap< String, Object> map = dataSnapshot.getValue(new HomeAddedType(this));

        HomeActivity.getPlaylistsRef(activity).addListenerForSingleValueEvent(new InfoValueListener(this));

    // The placeholder is swapped for the recycler right away, without waiting for the read started
    // above to return data.
    HomeActivity.getPlaylistsPlaceholder(activity).setVisibility(View.GONE);
    HomeActivity.getPlaylistsRecycler(activity).setVisibility(View.VISIBLE);
}
@Override
public void onChildChanged(com.google.firebase.database.DataSnapshot dataSnapshot, java.lang.String s) {
dataSnapshot.getKey();
final HashMap< String, Object> map = dataSnapshot.getValue(new HomeChangedSnapshotType(this));

HomeActivity.getPlaylistsRef(activity).addListenerForSingleValueEvent(new HomeChangedListener(this));
        }

@Override
public void onChildRemoved(com.google.firebase.database.DataSnapshot dataSnapshot) {
dataSnapshot.getKey();
final HashMap< String, Object> map = dataSnapshot.getValue(new HomeRemovedSnapshotType(this));

HomeActivity.getPlaylistsRef(activity).addListenerForSingleValueEvent(new HomeRemovedListener(this));
        }

@Override
public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
        int code = databaseError.getCode();
        String details = databaseError.getMessage();
        }

/**
 * Reordered children start no reload, so the list keeps its previous order.
 */
@Override
public void onChildMoved(com.google.firebase.database.DataSnapshot dataSnapshot, java.lang.String s) {


        }

}
