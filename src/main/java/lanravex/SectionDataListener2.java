/*
 * Fills the first free section list from a Firebase snapshot, the same way HomeDataListener2 does
 * but reading children with BannerTypeIndicator. Both listeners write the same list and recycler
 * on HomeActivity, so whichever change arrives last decides what is shown. On each change the list
 * is replaced, filled child by child, and handed to a new HomeAdapter.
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
class SectionDataListener2 implements ValueEventListener {
    final HomeChildListener2 owner;

    SectionDataListener2(HomeChildListener2 sectionChildValueListener2) {
        owner = sectionChildValueListener2;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Starting from a new list drops items from the previous snapshot or from the other
        // listener.
        HomeActivity.setFreeSection1Data(owner.activity, new ArrayList<HashMap<String, Object>>());
        try {
            GenericTypeIndicator<HashMap<String, Object>> itemsType = new BannerTypeIndicator(this);
            for (DataSnapshot singleItem : dataSnapshot.getChildren()) {
                HashMap<String, Object> homeMap = singleItem.getValue(itemsType);
                HomeActivity.getFreeSection1Data(owner.activity).add(homeMap);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        HomeActivity.getFreeSection1Recycler(owner.activity).setAdapter(new HomeAdapter(owner.activity, HomeActivity.getFreeSection1Data(owner.activity)));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // empty
    }
}
