/*
 * Watches a Firebase list. On each added, changed or removed child, it reads that child into a map
 * and then requests one read of HomeActivity's Section2 reference. Each event type passes that
 * read to a different ValueEventListener: SectionValueListener3 for adds, PageValueListener for
 * changes and HomeValueListener for removals. Moves and cancellations request no read.
 */
package lanravex;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import dalremex.tv.HomeActivity;

@SuppressWarnings("deprecation")
public class PageChildEventListener implements ChildEventListener
{
    final HomeActivity activity;

    public PageChildEventListener(HomeActivity activity)
    {
        this.activity = activity;
    }

    public void onChildAdded(DataSnapshot snapshot, String previousChildKey)
    {
        GenericTypeIndicator<HashMap<String, Object>> typeIndicator = new ChildAddedTypeIndicator(this);
        String key = snapshot.getKey();
        HashMap objectMap = snapshot.getValue(typeIndicator);
        // The single-value read returns the whole current Section2 data, so the list is rebuilt in
        // full rather than patched with this one child.
        HomeActivity.getSection2Ref(this.activity).addListenerForSingleValueEvent(new SectionValueListener3(this));
    }

    public void onChildChanged(DataSnapshot snapshot, String previousChildKey)
    {
        GenericTypeIndicator<HashMap<String, Object>> typeIndicator = new PageChangedTypeIndicator(this);
        String key = snapshot.getKey();
        HashMap objectMap = snapshot.getValue(typeIndicator);
        // Unlike the add path, PageValueListener rebuilds the list and adapter but neither caches
        // it in prefs nor changes view visibility.
        HomeActivity.getSection2Ref(this.activity).addListenerForSingleValueEvent(new PageValueListener(this));
    }

    public void onChildRemoved(DataSnapshot snapshot)
    {
        GenericTypeIndicator<HashMap<String, Object>> typeIndicator = new PlaylistTypeIndicator(this);
        String key = snapshot.getKey();
        HashMap objects = snapshot.getValue(typeIndicator);
        HomeActivity.getSection2Ref(this.activity).addListenerForSingleValueEvent(new HomeValueListener(this));
    }

    public void onChildMoved(DataSnapshot snapshot, String previousChildKey) {}

    public void onCancelled(DatabaseError error)
    {
        int code = error.getCode();
        String message = error.getMessage();
    }
}
