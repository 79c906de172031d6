/*
 * Each child event decodes its snapshot with its own type token, then queues a one-time read of
 * the activity's database reference. Add, change and remove hand that read to three different
 * listener classes, and moves are ignored.
 */
package lanravex;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import dalremex.tv.SectionActivity;

/**
 * Any child add, change or remove under Inapp/section1 triggers a full one-time read of the
 * reference, which rebuilds the section list; an add also caches it and hides the skeleton.
 */
public class SectionChildListener2 implements ChildEventListener {
    final SectionActivity activity;
    public SectionChildListener2(SectionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new ChildTypeToken(this);
        // The decoded map stays local; the list is rebuilt from the full read, not from this
        // child.
        HashMap<String, Object> value = dataSnapshot.getValue(indicator);
        // The single-value listener fires once with the whole reference and then detaches, so
        // every add queues its own read.
        SectionActivity.getDbRef(activity).addListenerForSingleValueEvent(new SectionDataListener(this));
        // Hidden right away, before the read below returns.
        SectionActivity.getScrollView(activity).setVisibility(View.GONE);
    }
    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new MapTypeIndicator2(this);
        HashMap<String, Object> value = dataSnapshot.getValue(indicator);
        // A change is read back through ShowsValueListener rather than the SectionDataListener
        // used on add.
        SectionActivity.getDbRef(activity).addListenerForSingleValueEvent(new ShowsValueListener(this));
    }
    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new SnapshotMapType(this);
        HashMap<String, Object> value = dataSnapshot.getValue(indicator);
        // A removal uses SectionValueListener2 for its full reread.
        SectionActivity.getDbRef(activity).addListenerForSingleValueEvent(new SectionValueListener2(this));
    }
    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
    }
    @Override
    public void onCancelled(DatabaseError error) {
        // Only the error message is shown, as a short toast.
        error.getCode();
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
