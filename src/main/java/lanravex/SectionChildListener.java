/*
 * Each child event decodes the child snapshot into a map, then queues a SectiontwoDataListener
 * read on the activity's Inapp reference. Moves trigger nothing, and a cancelled query shows its
 * message as a toast.
 */
package lanravex;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import dalremex.tv.SectiontwoActivity;

/**
 * Any child add, change or remove under Inapp/section2 triggers a full one-time read of the
 * reference, which rebuilds the grid; an add also hides the skeleton.
 */
public class SectionChildListener implements ChildEventListener {
    final SectiontwoActivity activity;
    public SectionChildListener(SectiontwoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new SourceMapTypeToken(this);
        // The decoded map stays in this local; the refresh comes from the full read below, not
        // from this one child.
        HashMap<String, Object> value = dataSnapshot.getValue(indicator);
        // addListenerForSingleValueEvent delivers the reference's current value once and then
        // detaches, so each event queues exactly one new read.
        SectiontwoActivity.getInappRef(activity).addListenerForSingleValueEvent(new SectiontwoDataListener(this));
        // The skeleton is hidden at once, before the queued read delivers its data.
        SectiontwoActivity.getScrollView(activity).setVisibility(View.GONE);
    }
    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new SourceMapTypeToken2(this);
        HashMap<String, Object> value = dataSnapshot.getValue(indicator);
        SectiontwoActivity.getInappRef(activity).addListenerForSingleValueEvent(new SectiontwoDataListener(this));
    }
    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String, Object>> indicator = new SourceMapTypeToken2(this);
        HashMap<String, Object> value = dataSnapshot.getValue(indicator);
        SectiontwoActivity.getInappRef(activity).addListenerForSingleValueEvent(new SectiontwoDataListener(this));
    }
    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
    }
    @Override
    public void onCancelled(DatabaseError error) {
        // Only the message reaches the user, as a short toast on the activity.
        error.getCode();
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
