/*
 * Rebuilds the first free section from a one-time database read. It replaces the list stored on
 * HomeActivity, fills it with one map per child of the snapshot, binds a new HomeAdapter to the
 * recycler and caches the list as JSON in preferences under "freesection1". Finally it hides the
 * placeholder and shows the recycler.
 */
package lanravex;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

class FreeSectionValueListener implements ValueEventListener {
    final HomeChildListener2 listener;

    FreeSectionValueListener(HomeChildListener2 homeChildListener2) {
        this.listener = homeChildListener2;
    }

    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        // A fresh empty list is set first, so a reread replaces earlier entries instead of adding
        // to them.
        HomeActivity.setFreeSection1Data((listener.activity), new ArrayList<HashMap<String, Object>>());
        try {
            GenericTypeIndicator<HashMap<String, Object>> bndi = new CacheMapType(this);//Bundle Data Type Indicator
            for (DataSnapshot data : dataSnapshot.getChildren()) {
                HashMap<String, Object> item = data.getValue(bndi);
                HomeActivity.getFreeSection1Data((listener.activity)).add(item);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        HomeActivity.getFreeSection1Recycler(
                        (listener.activity))
                .setAdapter(new HomeAdapter(listener.activity,
                        HomeActivity.getFreeSection1Data((listener.activity))));
        // commit writes the preference synchronously on the calling thread, unlike apply.
        HomeActivity.getInAppPrefs(listener.activity).edit()
                .putString("freesection1", new Gson().toJson(HomeActivity.getFreeSection1Data(listener.activity)))
                .commit();
        HomeActivity.getFreeSection1Placeholder(listener.activity)
                .setVisibility(View.GONE);
        HomeActivity.getFreeSection1Recycler((listener.activity))
                .setVisibility(View.VISIBLE);
    }

    /**
     * On a cancelled read nothing changes, so the placeholder stays visible.
     */
    public void onCancelled(@NonNull DatabaseError databaseError) {
    }
}
