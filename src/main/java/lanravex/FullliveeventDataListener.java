/*
 * Rebuilds the live events list from a one-time read. Each child snapshot becomes a string-keyed
 * map, appended in snapshot order, and the grid then gets a new ChannelAdapter over that list.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.FullliveeventActivity;

class FullliveeventDataListener implements ValueEventListener {
    final FullliveeventChildListener owner;

    FullliveeventDataListener(FullliveeventChildListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The list is replaced before reading, so entries from an earlier read never pile up. An
        // empty snapshot leaves the grid empty.
        FullliveeventActivity.setLiveEvents(owner.activity, new ArrayList<HashMap<String, Object>>());
        try {
            GenericTypeIndicator<HashMap<String, Object>> t = new PlaylistMapIndicatorType(this);
            for (DataSnapshot messageSnapshot : dataSnapshot.getChildren()) {
                HashMap<String, Object> Item = messageSnapshot.getValue(t);
                FullliveeventActivity.getLiveEvents(owner.activity).add(Item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        FullliveeventActivity.getGridView(owner.activity).setAdapter(new ChannelAdapter(owner.activity, FullliveeventActivity.getLiveEvents(owner.activity)));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
