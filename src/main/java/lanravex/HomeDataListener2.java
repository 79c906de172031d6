/*
 * Rebuilds the first free section list whenever the watched Firebase node changes. The stored list
 * is replaced, each child snapshot is read as a map and appended, and the recycler gets a new
 * HomeAdapter over it. The list and recycler live on HomeActivity and are reached through its
 * static accessors.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

// Listens for value changes of the home items
class HomeDataListener2 implements ValueEventListener {
    final HomeChildListener2 owner;

    HomeDataListener2(HomeChildListener2 homeChildValueListener2) {
        owner = homeChildValueListener2;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A new list is stored first so children from an earlier snapshot are dropped; the loop
        // and adapter read it back through the getter.
        HomeActivity.setFreeSection1Data(owner.activity, new ArrayList<HashMap<String, Object>>());
        try {
            // get the databse items
            final GenericTypeIndicator<HashMap<String, Object>> itemsType = new HomeMapType(this);
            // Children are added in the snapshot's order, so the list follows the database
            // ordering.
            for (DataSnapshot singleItem : dataSnapshot.getChildren()) {
                HashMap<String, Object> homeMap = singleItem.getValue(itemsType);
                HomeActivity.getFreeSection1Data(owner.activity).add(homeMap);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        // A new adapter is set on each change instead of notifying the old one.
        HomeActivity.getFreeSection1Recycler(owner.activity).setAdapter(
                new HomeAdapter(owner.activity, HomeActivity.getFreeSection1Data(owner.activity))
        );
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
