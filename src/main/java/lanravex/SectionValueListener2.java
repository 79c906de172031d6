/*
 * Loads the free sections for SectionActivity from a Firebase snapshot: each child is read as a
 * string-keyed map through ResultMapType, added to a freshly set list and shown via a new
 * SectionAdapter on the grid. The activity is reached through the owning SectionChildListener2.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import dalremex.tv.SectionActivity;

class SectionValueListener2 implements ValueEventListener {
  final SectionChildListener2 owner;

  SectionValueListener2(SectionChildListener2 owner) {
    this.owner = owner;
  }

  @Override
  public void onDataChange(DataSnapshot _dataSnapshot1) {
    // Resetting first means an empty snapshot gives an empty grid, and a failure midway keeps the
    // children parsed so far.
    SectionActivity.setFreeSections(owner.activity, new ArrayList<>());
    try {
      GenericTypeIndicator<HashMap<String, Object>> _ind = new ResultMapType(this);
      Iterator<DataSnapshot> _iterFreeSections = _dataSnapshot1.getChildren().iterator();
      while ( _iterFreeSections.hasNext() ) {
        HashMap<String, Object> _childValue = _iterFreeSections.next().getValue(_ind);
        SectionActivity.getFreeSections(owner.activity).add(_childValue);
      }
    } catch (Exception _e) {
      _e.printStackTrace();
    }
    SectionActivity.getGridView(owner.activity).setAdapter(new SectionAdapter(owner.activity, SectionActivity.getFreeSections(owner.activity)));
  }

  @Override
  public void onCancelled(DatabaseError _databaseError) {
  }
}
