/*
 * Handles the one-time Section2 read that follows an added child. It rebuilds the activity's list
 * from the snapshot's children and attaches a new ChannelListAdapter3. It then saves the list as
 * JSON under "freesection2" in the in-app prefs, hides the placeholder and shows the recycler.
 */
package lanravex;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

@SuppressWarnings("deprecation")
class SectionValueListener3 implements ValueEventListener
{
    final PageChildEventListener outer;

    SectionValueListener3(PageChildEventListener outer)
    {
        this.outer = outer;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        // A new empty list is set first, so the list is rebuilt from this snapshot alone.
        HomeActivity.setFreeSection2Data(this.outer.activity, new ArrayList<HashMap<String, Object>>());
        try
        {
            GenericTypeIndicator<HashMap<String, Object>> typeIndicator = new PageLoadTypeIndicator(this);
            for (DataSnapshot page : snapshot.getChildren())
            {
                HashMap object = page.getValue(typeIndicator);
                HomeActivity.getFreeSection2Data(this.outer.activity).add(object);
            }
        }
        catch (Exception e)
        {
            // When a child fails to convert, the rows read before it are still shown, cached and
            // made visible by the steps below.
            e.printStackTrace();
        }
        HomeActivity.getFreeSection2Recycler(this.outer.activity).setAdapter(new ChannelListAdapter3(this.outer.activity, HomeActivity.getFreeSection2Data(this.outer.activity)));
        // Gson writes the list of maps as a JSON array; one child {"k":"v"} is stored as
        // [{"k":"v"}].
        HomeActivity.getInAppPrefs(this.outer.activity).edit().putString("freesection2", new Gson().toJson(HomeActivity.getFreeSection2Data(this.outer.activity))).commit();
        // The placeholder is hidden only after the adapter is set and the cache written, so the
        // recycler appears with its rows in place.
        HomeActivity.getFreeSection2Placeholder(this.outer.activity).setVisibility(View.GONE);
        HomeActivity.getFreeSection2Recycler(this.outer.activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancelled(DatabaseError error)
    {

    }
}
