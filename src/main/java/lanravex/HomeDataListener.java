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
	final ListLoader loader;

	HomeDataListener(ListLoader loader) {

		this.loader = loader;
	}

	@Override
	public void onDataChange(DataSnapshot _snapshot) {
		// A fresh list is created first, so an exception mid-loop leaves only the children decoded
		// before it.
		loader.activity.setItems(new ArrayList<>());
		try {
			GenericTypeIndicator<HashMap<String, Object>> _indicator = new MapTypeTokenThree(this);
			for (DataSnapshot _data : _snapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_indicator);
				loader.activity.getItems().add(_map);

			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		// The adapter is set even after an exception, showing that partial list. commit() below
		// writes synchronously before returning.
		loader.activity.getRecyclerView().setAdapter(new ListAdapter(loader.activity, loader.activity.getItems()));
		// Cache the loaded list as JSON
		loader.activity.getCachePrefs().edit().putString("ZongTvActivity", new Gson().toJson(loader.activity.getItems())).commit();
	}

	@Override
	public void onCancelled(DatabaseError _error) {
	}
}
