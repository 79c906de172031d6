/*
 * Rebuilds the live events list from a one-time database read and shows it in the activity's grid.
 * Each child snapshot is read as a string-keyed map and appended in snapshot order. The grid then
 * gets a fresh ChannelAdapter over the list.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.FullliveeventActivity;

class LiveEventLoadListener implements ValueEventListener {
    final FullliveeventChildListener owner;

    LiveEventLoadListener(FullliveeventChildListener childListener) {
        owner = childListener;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

        // A new list replaces the old one first, so a repeated read does not append to stale
        // items.
        FullliveeventActivity.setLiveEvents(owner.activity, new ArrayList());

        try {
            LiveEventMapIndicator liveEventMapIndicator = new LiveEventMapIndicator(this);

            for (DataSnapshot child : snapshot.getChildren()) {
                HashMap<String, Object> item = child.getValue(liveEventMapIndicator);

                FullliveeventActivity.getLiveEvents(owner.activity).add(item);
            }
        } catch (Exception e) {
            // A failure ends the loop, but the items read before it are still shown by the adapter
            // below.
            e.printStackTrace();
        }
        FullliveeventActivity.getGridView(owner.activity).setAdapter(new ChannelAdapter(owner.activity, FullliveeventActivity.getLiveEvents(owner.activity)));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
