/*
 * Rebuilds the Section2 list after a child change. It replaces the activity's stored list with a
 * new empty one, appends each child of the one-time snapshot read as a map, and attaches a fresh
 * ChannelListAdapter3 to the Section2 recycler.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

@SuppressWarnings("deprecation")
class PageValueListener implements ValueEventListener
{
    final PageChildEventListener outer;

    PageValueListener(PageChildEventListener outer)
    {
        this.outer = outer;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        // The list is replaced before reading, so rows from an earlier read never mix with new
        // ones, even when the read fails.
        HomeActivity.setFreeSection2Data(this.outer.activity, new ArrayList<HashMap<String, Object>>());
        try
        {
            GenericTypeIndicator<HashMap<String, Object>> typeIndicator = new HomeMapIndicator(this);
            // Children are appended in the order the snapshot yields them, which becomes the
            // adapter's row order.
            for (DataSnapshot main : snapshot.getChildren())
            {
                HashMap object = main.getValue(typeIndicator);
                HomeActivity.getFreeSection2Data(this.outer.activity).add(object);
            }
        }
        catch (Exception e)
        {
            // A failing child stops the loop there; the rows added before it are kept, and the
            // adapter below is still set with that partial list.
            e.printStackTrace();
        }
        HomeActivity.getFreeSection2Recycler(this.outer.activity).setAdapter(new ChannelListAdapter3(this.outer.activity, HomeActivity.getFreeSection2Data(this.outer.activity)));
    }

    @Override
    public void onCancelled(DatabaseError error)
    {

    }
}
