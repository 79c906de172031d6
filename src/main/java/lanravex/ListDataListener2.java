/*
 * Rebuilds the live events list whenever the watched Firebase node changes. The old list is
 * replaced with an empty one, every child snapshot is read as a map and appended, then the list
 * view gets a new PosterAdapter. Both the data list and its view are held by HomeActivity and
 * reached only through its static accessors.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

// A class that listens for onDataChange event in the database items node
class ListDataListener2 implements ValueEventListener {

    final HomeChildEventListener owner;

    ListDataListener2(HomeChildEventListener homeChildEventListener) {
        owner = homeChildEventListener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Replacing the list before reading drops items from the previous snapshot; an empty node
        // leaves an empty list and an empty adapter.
        HomeActivity.setLiveEventsData(owner.homeActivity, new ArrayList<HashMap<String, Object>>());
        try {
            // get the databse items
            final GenericTypeIndicator<HashMap<String, Object>> itemsType = new HomeItemListType(this);
            // Items keep the order the snapshot gives its children.
            for (DataSnapshot singleItem : dataSnapshot.getChildren()) {
                HashMap<String, Object> homeItemMap = singleItem.getValue(itemsType);
                HomeActivity.getLiveEventsData(owner.homeActivity).add(homeItemMap);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        HomeActivity.getLiveEventsList(owner.homeActivity).setAdapter(new PosterAdapter(owner.homeActivity, HomeActivity.getLiveEventsData(owner.homeActivity)));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
