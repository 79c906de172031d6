/*
 * Rebuilds the section activity's free sections list from a one-time read, one map per child in
 * snapshot order. It sets a new SectionAdapter on the grid and then saves the list as JSON in the
 * activity's shared preferences under the key freesection1.
 */
package lanravex;

import android.content.SharedPreferences;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.SectionActivity;

class SectionDataListener implements ValueEventListener {
    final SectionChildListener2 owner;

    SectionDataListener(SectionChildListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The list is replaced first, so each read starts from empty and earlier entries do not
        // survive.
        SectionActivity.setFreeSections(owner.activity, new ArrayList<HashMap<String, Object>>());
        try {
            GenericTypeIndicator<HashMap<String, Object>> t = new ChannelTypeIndicator(this);
            for (DataSnapshot messageSnapshot : dataSnapshot.getChildren()) {
                HashMap<String, Object> Item = messageSnapshot.getValue(t);
                SectionActivity.getFreeSections(owner.activity).add(Item);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        SectionActivity.getGridView(owner.activity).setAdapter(new SectionAdapter(owner.activity, SectionActivity.getFreeSections(owner.activity)));
        final SharedPreferences.Editor prefsEditor = SectionActivity.getPrefs(owner.activity).edit();
        Gson gson = new Gson();
        // Gson writes the list of maps as a JSON array of objects.
        String json = gson.toJson(SectionActivity.getFreeSections(owner.activity));
        // commit writes synchronously on the calling thread, which on Android is the main thread
        // where Firebase delivers this callback.
        prefsEditor.putString("freesection1", json).commit();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
