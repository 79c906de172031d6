/*
 * Realtime Database child listener for the web view screen. The added, changed and removed
 * callbacks each read the child's key and decode its value into a string-keyed map, each through
 * its own type indicator. The cancel callback reads the error code and message. None of these
 * callbacks passes its results on or changes the web view, and moves are ignored.
 */
package lanravex;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import dalremex.tv.WebviewActivity;

public class FirebaseChildListener implements ChildEventListener {
    final WebviewActivity webview;

    public FirebaseChildListener(WebviewActivity webview) {
        this.webview = webview;
    }


    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        // getValue needs a GenericTypeIndicator subclass to carry the full generic type
        // HashMap<String, Object>, because a plain class literal loses the type arguments.
        GenericTypeIndicator<HashMap<String, Object>> t = new ExoMapTypeToken(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> value = dataSnapshot.getValue(t);

    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        GenericTypeIndicator<HashMap<String, Object>> t = new MapIndicatorType(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> value = dataSnapshot.getValue(t);

    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String, Object>> t = new MapIndicatorInfo(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> value = dataSnapshot.getValue(t);

    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int errorCode = databaseError.getCode();
        String message = databaseError.getMessage();

    }
}
