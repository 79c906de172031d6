/*
 * Firebase value listener that rebuilds the home channel list from a snapshot. Each child is
 * decoded into a string-keyed map and appended, then the list is bound to the recycler through a
 * new adapter and saved as JSON in the in-app preferences.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

class HomeDataListener implements ValueEventListener {
	final HomeChildListener loader;

	HomeDataListener(HomeChildListener loader) {

		this.loader = loader;
	}

	@Override
	public void onDataChange(DataSnapshot _snapshot) {
		// A new list replaces the old one first, so each snapshot yields only its own children
		// rather than adding to earlier ones.
		HomeActivity.setZongTvList(loader.activity, new ArrayList<>());
		try {
			GenericTypeIndicator<HashMap<String, Object>> _indicator = new MapTypeTokenThree(this);
			for (DataSnapshot _data : _snapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_indicator);
				HomeActivity.getZongTvList(loader.activity).add(_map);

			}
		} catch (Exception _e) {
			// A failed decode ends the loop, but the adapter below still gets every map read
			// before it.
			_e.printStackTrace();
		}
		HomeActivity.getZongTvRecycler(loader.activity).setAdapter(new ChannelAdapter3(loader.activity, HomeActivity.getZongTvList(loader.activity)));
		// Cache the loaded list as JSON
		HomeActivity.getInAppPrefs(loader.activity).edit().putString("ZongTvActivity", new Gson().toJson(HomeActivity.getZongTvList(loader.activity))).commit();
	}

	@Override
	public void onCancelled(DatabaseError _error) {
	}
}
