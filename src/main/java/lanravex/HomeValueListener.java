/*
 * Rebuilds the second free section from one database read. It replaces the list on HomeActivity
 * with an empty one, adds one map per child of the snapshot, and binds a new ChannelListAdapter3
 * over that list to the section-2 recycler. Unlike section 1, it caches nothing and does not
 * change visibility.
 */
package lanravex;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

class HomeValueListener implements ValueEventListener {
    final PageChildEventListener listener;

    HomeValueListener(PageChildEventListener pageChildEventListener) {
        this.listener = pageChildEventListener;
    }

    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

        // Starting from a new list means a reread does not keep entries from the previous read.
        HomeActivity.setFreeSection2Data((listener.activity),new ArrayList<HashMap<String,Object>>());
        try {
            GenericTypeIndicator<HashMap<String, Object>> bndi = new HashMapTypeIndicator3(this);//Bundle Data Type Indicator
            for (DataSnapshot data : dataSnapshot.getChildren()) {
                HashMap<String, Object> item = data.getValue(bndi);
                HomeActivity.getFreeSection2Data((listener.activity)).add(item);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        HomeActivity.getFreeSection2Recycler(
                (listener.activity))
                .setAdapter(new ChannelListAdapter3(listener.activity,
                        HomeActivity.getFreeSection2Data((listener.activity))));
    }

    /**
     * A cancelled read leaves the recycler as it was.
     */
    public void onCancelled(@NonNull DatabaseError databaseError) {
    }
}
