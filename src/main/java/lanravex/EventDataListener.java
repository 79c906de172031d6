/*
 * Rebuilds the activity's live-event list from a Firebase Realtime Database snapshot. Each child
 * is read as a string-keyed map through EventMapTypeIndicator and appended, then the grid gets a
 * new ChannelAdapter over the list; nothing is cached to preferences here.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import dalremex.tv.FullliveeventActivity;

public class EventDataListener implements ValueEventListener {
  final FullliveeventActivity activity;

  public EventDataListener(FullliveeventActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDataChange(DataSnapshot _dataSnapshot1) {
    // The list is replaced before parsing, so a snapshot with no children ends in an empty grid
    // rather than old entries.
    FullliveeventActivity.setLiveEvents(activity, new ArrayList<>());
    try {
      GenericTypeIndicator<HashMap<String, Object>> _ind = new EventMapTypeIndicator(this);
      Iterator<DataSnapshot> _iterLiveEvents = _dataSnapshot1.getChildren().iterator();
      while ( _iterLiveEvents.hasNext() ) {
        HashMap<String, Object> _childValue = _iterLiveEvents.next().getValue(_ind);
        FullliveeventActivity.getLiveEvents(activity).add(_childValue);
      }
    } catch (Exception _e) {
      _e.printStackTrace();
    }
    // Also runs after a parse exception, so the grid shows whatever children were added before the
    // failure.
    FullliveeventActivity.getGridView(activity).setAdapter(new ChannelAdapter(activity, FullliveeventActivity.getLiveEvents(activity)));
  }

  /**
   * A cancelled read changes nothing; the list and grid keep their last contents.
   */
  @Override
  public void onCancelled(DatabaseError _databaseError) {
  }
}
