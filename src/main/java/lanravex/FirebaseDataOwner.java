/*
 * Child listener for LoginActivity: added, changed and removed children all pass through store,
 * each read as a string-keyed map with its own type indicator, while moves and cancellations write
 * nothing.
 */
package lanravex;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import dalremex.tv.LoginActivity;

/**
 * Copies the Details child's Logo and Text fields into the Inapp preferences as Login-Logo and
 * Login-Text; other children are ignored.
 */
public class FirebaseDataOwner implements ChildEventListener {
    final LoginActivity activity;

    public FirebaseDataOwner(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        store(snapshot.getKey(), snapshot.getValue(new AdLoadTypeIndicator(this)));
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        store(snapshot.getKey(), snapshot.getValue(new DeferredTaskTypeIndicator(this)));
    }

    /**
     * A removed Details child still rewrites the preferences with its last values, because removal
     * goes through the same store path.
     */
    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        store(snapshot.getKey(), snapshot.getValue(new VideoPlayTypeIndicator(this)));
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // The code and message are read but not kept, so a cancelled listener leaves the
        // preferences as they were.
        error.getCode();
        error.getMessage();
    }

    private void store(String key, HashMap<String, Object> data) {
        if (key.equals("Details")) {
            if (data.containsKey("Logo")) {
                // toString stores the value as text whatever its type, so a numeric Logo of 5 is
                // saved as "5".
                LoginActivity.getInappPrefs(activity).edit().putString("Login-Logo", data.get("Logo").toString()).commit();
            }
            if (data.containsKey("Text")) {
                // Each field gets its own edit and synchronous commit, so a Details child with
                // only Text leaves the stored Login-Logo untouched.
                LoginActivity.getInappPrefs(activity).edit().putString("Login-Text", data.get("Text").toString()).commit();
            }
        }
    }
}
