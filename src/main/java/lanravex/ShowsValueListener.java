/*
 * Loads each child of a Firebase snapshot into SectionActivity's free-sections list as a
 * string-keyed map, then binds that list to the section grid through a new SectionAdapter.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.SectionActivity;

class ShowsValueListener implements ValueEventListener {
    final SectionChildListener2 owner;

    ShowsValueListener(SectionChildListener2 sectionChildListener2) {
        owner = sectionChildListener2;
    }

    public void onDataChange(DataSnapshot snap) {
        // The list is replaced on every change, so repeated updates do not append duplicates.
        SectionActivity.setFreeSections(owner.activity, new ArrayList<>());
        // A child that fails to convert stops the loop but keeps the entries read so far, and the
        // grid is still rebound below.
        try {
            GenericTypeIndicator<HashMap<String, Object>> indicator = new FullliveTypeToken(this);
            for (DataSnapshot object : snap.getChildren()) {
                SectionActivity.getFreeSections(owner.activity).add(object.getValue(indicator));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SectionActivity.getGridView(owner.activity).setAdapter(new SectionAdapter(
                owner.activity,
                SectionActivity.getFreeSections(owner.activity)));
    }

    /**
     * Cancelled reads are ignored, leaving the grid as it was.
     */
    public void onCancelled(DatabaseError error) {
    }
}
