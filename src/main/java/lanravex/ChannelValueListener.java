/*
 * Rebuilds the activity's channel list from a one-time read of the channels reference, one map per
 * child. It then shows that list in the channel grid through a new ChannelListAdapter2.
 * ChannelChildListener registers it when a channel changes.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.ZongtvActivity;

class ChannelValueListener implements ValueEventListener {
	final ChannelChildListener outer;

	ChannelValueListener(ChannelChildListener outer) {
		this.outer = outer;
	}

	public void onDataChange(DataSnapshot snapshot) {
		// A new list replaces the old one before filling, so entries never pile up across reads.
		ZongtvActivity.setChannelList(outer.activity, new ArrayList<>());
		try {
			GenericTypeIndicator<HashMap<String, Object>> indicator = new ZongtvMapType(this);
			for (DataSnapshot child : snapshot.getChildren()) {
				HashMap<String, Object> data = child.getValue(indicator);
				ZongtvActivity.getChannelList(outer.activity).add(data);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		ZongtvActivity.getChannelGrid(outer.activity).setAdapter(new ChannelListAdapter2(outer.activity, ZongtvActivity.getChannelList(outer.activity)));
	}

	public void onCancelled(DatabaseError error) {}
}
