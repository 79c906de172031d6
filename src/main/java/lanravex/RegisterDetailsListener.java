/*
 * Listens to the children of a Firebase database location and keeps two register-screen
 * preferences in step with the "Details" child. The added and changed handlers are identical: each
 * snapshot is read as a string-keyed map and only the "Details" key is acted on. The removed
 * handler runs the same writes with the removed child's last value. Cancellation and moves change
 * no preference.
 */
package lanravex;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import dalremex.tv.RegisterActivity;

/**
 * Copies the Details child's Logo and Text fields into the Inapp preferences; other children are
 * ignored.
 */
public class RegisterDetailsListener implements ChildEventListener {
    /**
     * Supplies the Inapp preferences through RegisterActivity.getInappPrefs.
     */
    final RegisterActivity activity;

    public RegisterDetailsListener(RegisterActivity a) {
    activity = a;
    }
    @Override
    public void onCancelled(DatabaseError p1) {
        // The error's code and message are read and dropped, so cancellation passes silently.
        p1.getCode();
        p1.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot p1, String p2) {
        DetailsTypeIndicator indicator = new DetailsTypeIndicator(this);
        String key = p1.getKey();
        HashMap data = p1.getValue(indicator);
        // Each field is written only when present, so a Details map lacking "Text" leaves the
        // earlier Register-Text value in place; commit writes synchronously.
        if (key.equals("Details")) {
            if (data.containsKey("Logo")) {
                RegisterActivity.getInappPrefs(activity).edit().putString("Register-Logo", data.get("Logo").toString()).commit();
            }
            if (data.containsKey("Text")) {
                RegisterActivity.getInappPrefs(activity).edit().putString("Register-Text", data.get("Text").toString()).commit();
            }
        }
        }

    @Override
    public void onChildChanged(DataSnapshot p1, String p2) {
        DetailsTypeIndicator indicator = new DetailsTypeIndicator(this);
        String key = p1.getKey();
        HashMap data = p1.getValue(indicator);
        if (key.equals("Details")) {
            if (data.containsKey("Logo")) {
                RegisterActivity.getInappPrefs(activity).edit().putString("Register-Logo", data.get("Logo").toString()).commit();
            }
            if (data.containsKey("Text")) {
                RegisterActivity.getInappPrefs(activity).edit().putString("Register-Text", data.get("Text").toString()).commit();
            }
        }
        }

    @Override
    public void onChildRemoved(DataSnapshot p1) {
        // The snapshot holds the child's value just before removal, so the stored fields are
        // rewritten with that value rather than cleared.
        MapIndicator3 indicator = new MapIndicator3(this);
        String key = p1.getKey();
        HashMap data = p1.getValue(indicator);
        if (key.equals("Details")) {
            if (data.containsKey("Logo")) {
                RegisterActivity.getInappPrefs(activity).edit().putString("Register-Logo", data.get("Logo").toString()).commit();
            }
            if (data.containsKey("Text")) {
                RegisterActivity.getInappPrefs(activity).edit().putString("Register-Text", data.get("Text").toString()).commit();
            }
        }
    }

    @Override
    public void onChildMoved(DataSnapshot p1, String p2) {
    }
}
