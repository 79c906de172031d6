/*
 * Firebase value listener for SectiontwoActivity: each full snapshot replaces the activity's free
 * section list, every child is read as a string-keyed map through the MapIndicatorLink5 indicator,
 * and a new ImageListAdapter built on that list is then set on the grid.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.SectiontwoActivity;

/**
 * Rebuilds the section list from a full snapshot and shows it in the grid, without caching it.
 */
public class ContentDataListener implements ValueEventListener {
    final SectiontwoActivity activity;
    public ContentDataListener(SectiontwoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A fresh list is set first, so entries from an earlier snapshot never pile up; an empty
        // snapshot leaves the grid with an empty adapter.
        SectiontwoActivity.setFreeSectionList(activity, new ArrayList<HashMap<String, Object>>());
        // If one child fails to convert, the loop stops there and the children read before it are
        // still shown.
        try {
            GenericTypeIndicator<HashMap<String, Object>> indicator = new MapIndicatorLink5(this);
            for (DataSnapshot child : dataSnapshot.getChildren()) {
                SectiontwoActivity.getFreeSectionList(activity).add(child.getValue(indicator));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SectiontwoActivity.getGridView(activity).setAdapter(new ImageListAdapter(activity, SectiontwoActivity.getFreeSectionList(activity)));
    }
    /**
     * A cancelled read changes nothing, so the grid keeps whatever adapter it had.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
