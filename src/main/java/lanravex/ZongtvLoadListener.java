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
public class ZongtvLoadListener implements ValueEventListener{
	final ZongtvActivity zongtv;
	public ZongtvLoadListener(ZongtvActivity activity){super();
	zongtv = activity;}
	/**
	 * A new list replaces the old one on every change, so rows never accumulate. A row that fails
	 * to read ends the loop, but the rows before it still reach the adapter.
	 */
	@Override public void onDataChange(DataSnapshot _dataSnapshot) { ZongtvActivity.setChannelList(zongtv, new ArrayList<HashMap<String, Object>>()); try { GenericTypeIndicator<HashMap<String, Object>> _ind = new ZongMapIndicator(this); for (DataSnapshot _data : _dataSnapshot.getChildren()) { HashMap<String, Object> _map = _data.getValue(_ind); ZongtvActivity.getChannelList(zongtv).add(_map); } } catch (Exception _e) { _e.printStackTrace(); } ZongtvActivity.getChannelGrid(zongtv).setAdapter(new ChannelListAdapter2(zongtv, ZongtvActivity.getChannelList(zongtv))); }
	  @Override public void onCancelled(DatabaseError _databaseError) {}
}
