package lanravex;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.SectionActivity;

/**
 * Listener for value events on a Firebase location; every delivered snapshot rebuilds the section
 * grid's adapter from its children.
 */
public class SectionDataListener3 implements ValueEventListener {
    /**
     * Creates a new instance of SectionDataListener3
     */
    public SectionDataListener3(final SectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        SectionActivity.setFreeSections(activity, new ArrayList<>());

        // If one child fails to convert, reading stops there, the items added before it stay, and
        // the adapter is still applied below.
        try {

            // Type indicator for reading each child as a map
            GenericTypeIndicator<HashMap<String, Object>> map = new SectionTypeToken3(this);

            // Reading all data to the map and set to ArrayList
            for (DataSnapshot data : dataSnapshot.getChildren()) {
                HashMap<String, Object> hashMap = data.getValue(map);
                SectionActivity.getFreeSections(activity).add(hashMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Applying the adapter to the section grid
        SectionActivity.getGridView(activity).setAdapter(new SectionAdapter(activity, SectionActivity.getFreeSections(activity)));
    }

    /**
     * Does nothing on cancel, so the grid keeps whatever adapter it already had.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(activity, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
    }

    final SectionActivity activity;

}
