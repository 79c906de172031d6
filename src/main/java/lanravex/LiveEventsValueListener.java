/*
 * Rebuilds the live-event list of the activity reached through its FullliveeventChildListener from
 * a Firebase snapshot, reading each child as a string-keyed map via HashMapTypeIndicator2. It then
 * binds a new ChannelAdapter to the grid and stores the list as JSON in preferences under "Live
 * Events".
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import dalremex.tv.FullliveeventActivity;

class LiveEventsValueListener implements ValueEventListener {
  final FullliveeventChildListener outer;

  LiveEventsValueListener(FullliveeventChildListener outer) {
    this.outer = outer;
  }

  @Override
  public void onDataChange(DataSnapshot _dataSnapshot1) {
    // A fresh list is set first so old entries never mix with the new snapshot; an empty snapshot
    // gives an empty grid and stores "[]".
    FullliveeventActivity.setLiveEvents(outer.activity, new ArrayList<>());
    try {
      GenericTypeIndicator<HashMap<String, Object>> _ind = new HashMapTypeIndicator2(this);
      Iterator<DataSnapshot> _iterLiveEvents = _dataSnapshot1.getChildren().iterator();
      while ( _iterLiveEvents.hasNext() ) {
        HashMap<String, Object> _childValue = _iterLiveEvents.next().getValue(_ind);
        FullliveeventActivity.getLiveEvents(outer.activity).add(_childValue);
      }
    } catch (Exception _e) {
      _e.printStackTrace();
    }
    FullliveeventActivity.getGridView(outer.activity).setAdapter(new ChannelAdapter(outer.activity, FullliveeventActivity.getLiveEvents(outer.activity)));
    // Runs even after a parse exception, storing the entries read so far; commit writes
    // synchronously on the calling thread.
    FullliveeventActivity.getPrefs(outer.activity).edit().putString("Live Events", new Gson().toJson(FullliveeventActivity.getLiveEvents(outer.activity))).commit();
  }

  @Override
  public void onCancelled(DatabaseError _databaseError) {
  }
}
