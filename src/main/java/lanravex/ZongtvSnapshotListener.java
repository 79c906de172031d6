package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.ZongtvActivity;

/** <p>Loads channel rows into a fresh list and shows them in the grid.</p>
 * <p>Each row is read as a HashMap, the type expected by the adapter. */
class ZongtvSnapshotListener implements ValueEventListener{
	final ChannelChildListener owner;
ZongtvSnapshotListener(ChannelChildListener owner){
	this.owner = owner;
}
	/**
	 * A new list replaces the old one on every change, so rows never accumulate. A row that fails
	 * to read ends the loop, but rows already read are still shown because the adapter is set
	 * after the catch.
	 */
	@Override public void onDataChange(DataSnapshot _dataSnapshot) { ZongtvActivity.setChannelList(owner.activity, new ArrayList<HashMap<String, Object>>()); try { GenericTypeIndicator<HashMap<String, Object>> _ind = new ZongtvRowMapType(this); for (DataSnapshot _data : _dataSnapshot.getChildren()) { HashMap<String, Object> _map = _data.getValue(_ind); ZongtvActivity.getChannelList(owner.activity).add(_map); } } catch (Exception _e) { _e.printStackTrace(); } ZongtvActivity.getChannelGrid(owner.activity).setAdapter(new ChannelListAdapter2(owner.activity, ZongtvActivity.getChannelList(owner.activity))); }
	  @Override public void onCancelled(DatabaseError _databaseError) {}
}
