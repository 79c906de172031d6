/*
 * Listens for child events under a Firebase Realtime Database reference on behalf of the login
 * screen. The added, changed and removed callbacks each read the child snapshot as a
 * String-to-Object map and read its key. A GenericTypeIndicator subclass keeps the map's generic
 * type, which Java erasure would otherwise drop.
 */
package lanravex;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import dalremex.tv.LoginActivity;

public class FirebaseChildListener2 implements ChildEventListener{
    final LoginActivity loginActivity;
    public FirebaseChildListener2(LoginActivity loginActivity) {
        this.loginActivity=loginActivity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // A new indicator on each call is enough, since it carries only the target type; getValue
        // returns null when the child holds no data.
        HashMap<String,Object> config=snapshot.getValue(new ChildAddedTypeIndicator2(this));
        snapshot.getKey();
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        HashMap<String,Object> config=snapshot.getValue(new ChildChangedTypeIndicator(this));
        snapshot.getKey();
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        HashMap<String,Object> config=snapshot.getValue(new RemovedChildTypeIndicator(this));
        snapshot.getKey();
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Code and message are read from the error when the listener is cancelled, for example
        // when database rules deny access.
        error.getCode();
        error.getMessage();
    }
}
