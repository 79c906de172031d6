/*
 * Value listener that rebuilds the channel screen's list from a database snapshot. It replaces the
 * activity's list with a new empty one and decodes each child into a map. It then binds a fresh
 * ChannelListAdapter2 to the channel grid and saves the list as JSON in the activity's preferences
 * under "ZongTvActivity".
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.ZongtvActivity;

class ZongDataListener implements ValueEventListener {
    final ChannelChildListener owner;

    ZongDataListener(ChannelChildListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot _dataSnapshot) {
        ZongtvActivity.setChannelList(owner.activity, new ArrayList<HashMap<String, Object>>());
        // If a child fails to decode, the loop stops there, but the entries read so far are still
        // shown and saved below.
        try {
            GenericTypeIndicator<HashMap<String, Object>> _ind = new ChannelMapIndicator(this);
            for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(_ind);
                ZongtvActivity.getChannelList(owner.activity).add(_map);
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        ZongtvActivity.getChannelGrid(owner.activity).setAdapter(new ChannelListAdapter2(owner.activity, ZongtvActivity.getChannelList(owner.activity)));
        // commit writes synchronously, so the cached JSON is stored before this method returns.
        ZongtvActivity.getPrefs(owner.activity).edit().putString("ZongTvActivity", new Gson().toJson(ZongtvActivity.getChannelList(owner.activity))).commit();
    }

    @Override
    public void onCancelled(DatabaseError _databaseError) {
    }
}
