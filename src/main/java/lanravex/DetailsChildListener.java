/*
 * Keeps the welcome screen's shared preferences in step with a Firebase node. When a child is
 * added, changed or removed and its key is "Details", the Logo, App Name and About App entries of
 * its map are written under welcome-Logo, welcome-App-Name and welcome-About-App. Moves and
 * cancellations change nothing. Each callback reads the snapshot into a HashMap through its own
 * type indicator, which it builds with this listener.
 */
package lanravex;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import dalremex.tv.WelcomeActivity;

public class DetailsChildListener implements ChildEventListener {
    
    final WelcomeActivity activity;

    public DetailsChildListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        final SecondaryMapTypeIndicator _child_childValue_indicator = new SecondaryMapTypeIndicator(this);
        final String _childKey = snapshot.getKey();
       HashMap<String, Object> _childValue = snapshot.getValue(_child_childValue_indicator);
       
       // Children with any other key are ignored. Inside Details, a missing entry leaves the
       // stored preference as it was, and each entry that is present is saved with its own
       // synchronous commit().
       if(_childKey.equals("Details")){
            if(_childValue.containsKey("Logo")) {
            // Values are stored through toString(), so a number or nested map from the database is
            // saved as its text form.
            WelcomeActivity.getWelcomePrefs(activity).edit().putString("welcome-Logo", _childValue.get("Logo").toString()).commit();
            }
            if(_childValue.containsKey("App Name")) {
            WelcomeActivity.getWelcomePrefs(activity).edit().putString("welcome-App-Name",_childValue.get("App Name").toString()).commit();
            }
            if(_childValue.containsKey("About App")) {
             WelcomeActivity.getWelcomePrefs(activity).edit().putString("welcome-About-App",_childValue.get("About App").toString()).commit();
            }
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        final WelcomeMapIndicator _child_childValue_indicator = new WelcomeMapIndicator(this);
        final String _childKey = snapshot.getKey();
       // This is the same handling as onChildAdded, so an edited Details node overwrites the saved
       // values.
       HashMap<String, Object> _childValue = snapshot.getValue(_child_childValue_indicator);
       
       if(_childKey.equals("Details")){
            if(_childValue.containsKey("Logo")) {
            WelcomeActivity.getWelcomePrefs(activity).edit().putString("welcome-Logo", _childValue.get("Logo").toString()).commit();
            }
            if(_childValue.containsKey("App Name")) {
            WelcomeActivity.getWelcomePrefs(activity).edit().putString("welcome-App-Name",_childValue.get("App Name").toString()).commit();
            }
            if(_childValue.containsKey("About App")) {
             WelcomeActivity.getWelcomePrefs(activity).edit().putString("welcome-About-App",_childValue.get("About App").toString()).commit();
            }
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        final PrimaryMapTypeIndicator _child_childValue_indicator = new PrimaryMapTypeIndicator(this);
        final String _childKey = snapshot.getKey();
       HashMap<String, Object> _childValue = snapshot.getValue(_child_childValue_indicator);
       
       // A removed Details node writes its last values again instead of clearing them, so the
       // preferences keep the removed data.
       if(_childKey.equals("Details")){
            if(_childValue.containsKey("Logo")) {
            WelcomeActivity.getWelcomePrefs(activity).edit().putString("welcome-Logo", _childValue.get("Logo").toString()).commit();
            }
            if(_childValue.containsKey("App Name")) {
            WelcomeActivity.getWelcomePrefs(activity).edit().putString("welcome-App-Name",_childValue.get("App Name").toString()).commit();
            }
            if(_childValue.containsKey("About App")) {
             WelcomeActivity.getWelcomePrefs(activity).edit().putString("welcome-About-App",_childValue.get("About App").toString()).commit();
            }
        }
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
      
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // The error code and message are read but not used, so a cancelled listener leaves the
        // preferences unchanged.
        final int _errorCode = error.getCode();
      final String _errorMessage= error.getMessage();
      
    }

}
