/*
 * Turns newly added Firebase child records into local notifications for HomeActivity. An added
 * child is read as a map and goes on only if it has Time, Title, Message and Banner. Its Time must
 * also equal HomeActivity's today date, and its joined fields must not already be in the
 * notification prefs. A record that passes is shown through sendNotification, and a
 * NotificationTaskWrapper holding the same map is scheduled on the activity's timer. Changed,
 * removed and moved children never raise a notification.
 */
package lanravex;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import dalremex.tv.HomeActivity;

@SuppressWarnings("deprecation")
public class HomeChildEventListener2 implements ChildEventListener
{

    final HomeActivity activity;

    public HomeChildEventListener2(HomeActivity activity)
    {
        this.activity = activity;
    }

    public void onChildAdded(DataSnapshot snapshot, String previousChildKey)
    {
        GenericTypeIndicator<HashMap<String, Object>> typeIndicator = new NotificationTypeIndicator(this);
        String key = snapshot.getKey();
        // A null map from getValue makes the containsKey call below throw inside the try, so it
        // ends in the toast rather than a crash.
        HashMap data = snapshot.getValue(typeIndicator);
        try
        {
            // A record lacking any of the four keys is skipped silently, with no toast.
            if (data.containsKey("Time") && data.containsKey("Title") && data.containsKey("Message") && data.containsKey("Banner"))
            {
                // The check is an exact string match on toString, so any record whose Time differs
                // in format or day from HomeActivity's today string is ignored.
                if (data.get("Time").toString().equals(HomeActivity.getTodayDate(activity)))
                {
                    // The joined fields act as the key, so each notification is shown only once
                    if (!HomeActivity.getNotificationPrefs(activity).contains(data.get("Title").toString().concat(data.get("Message").toString().concat(data.get("Banner").toString().concat(data.get("Time").toString())))))
                    {

                        // The fields are stored under lowercase keys in the shared map and read
                        // back from it for sendNotification.
                        HomeActivity.getConfigMap(activity).put("title", data.get("Title").toString());
                        HomeActivity.getConfigMap(activity).put("message", data.get("Message").toString());
                        HomeActivity.getConfigMap(activity).put("url", data.get("Banner").toString());
                        HomeActivity.sendNotification(activity, HomeActivity.getConfigMap(activity).get("title").toString(), HomeActivity.getConfigMap(activity).get("message").toString(), HomeActivity.getConfigMap(activity).get("url").toString());
                        // The task is stored on the activity before scheduling because the
                        // schedule call reads it back through getAdTimerTask; the wrapper receives
                        // the same data map.
                        HomeActivity.setAdTimerTask(activity, new NotificationTaskWrapper(this, data));
                        HomeActivity.getTimer(activity).schedule(HomeActivity.getAdTimerTask(activity), 5000);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any exception in this chain ends here with a generic toast, and the exception itself
            // is dropped. This covers a null field value reaching toString or a failure inside
            // sendNotification.
            AppUtils.showToast(activity.getApplicationContext(), "Notification Problem");
        }
    }

    public void onChildChanged(DataSnapshot snapshot, String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> typeIndicator = new ChangedTypeIndicator2(this);
        String key = snapshot.getKey();
        HashMap objects = snapshot.getValue(typeIndicator);
    }

    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> typeIndicator = new ObjectMapIndicator(this);
        String key = snapshot.getKey();
        HashMap objects = snapshot.getValue(typeIndicator);
    }

    public void onChildMoved(DataSnapshot snapshot, String previousChildKey) {}

    public void onCancelled(DatabaseError error)
    {
        int code = error.getCode();
        String message = error.getMessage();
    }
}
