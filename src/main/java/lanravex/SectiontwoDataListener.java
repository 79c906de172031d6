/*
 * Refills the second section screen's list from a one-time read, one string-keyed map per child in
 * snapshot order. It then sets a new ImageListAdapter over that list on the grid.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.SectiontwoActivity;

class SectiontwoDataListener implements ValueEventListener {
    final SectionChildListener owner;

    SectiontwoDataListener(SectionChildListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Replacing the list before reading keeps old entries from surviving a new read. An empty
        // snapshot leaves an empty grid.
        SectiontwoActivity.setFreeSectionList(owner.activity, new ArrayList<HashMap<String, Object>>());
        try {
            GenericTypeIndicator<HashMap<String, Object>> t = new MapTypeToken(this);
            for (DataSnapshot messageSnapshot : dataSnapshot.getChildren()) {
                HashMap<String, Object> Item = messageSnapshot.getValue(t);
                SectiontwoActivity.getFreeSectionList(owner.activity).add(Item);
            }
        } catch (Exception e) {
            // Errors while reading end the loop, but the adapter below is still set with whatever
            // was read.
            e.printStackTrace();
        }
        SectiontwoActivity.getGridView(owner.activity).setAdapter(new ImageListAdapter(owner.activity, SectiontwoActivity.getFreeSectionList(owner.activity)));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
