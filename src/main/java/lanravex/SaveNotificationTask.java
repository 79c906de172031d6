/*
 * Marks a notification as shown by writing its joined Title, Message, Banner and Time strings to
 * the activity's notification prefs, as both key and value. HomeChildEventListener2 tests this
 * same string with contains.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.HomeActivity;

class SaveNotificationTask implements Runnable
{
    final NotificationTaskWrapper wrapper;
    private final HashMap data;
    SaveNotificationTask(NotificationTaskWrapper wrapper, final HashMap data)
    {
        this.wrapper = wrapper;
        this.data = data;
    }

    @Override
    public void run()
    {
        // With Title "A", Message "B", Banner "C" and Time "D", the key and value are both "ABCD".
        // commit writes synchronously before returning.
        HomeActivity.getNotificationPrefs(wrapper.listener.activity).edit().putString(data.get("Title").toString().concat(data.get("Message").toString().concat(data.get("Banner").toString().concat(data.get("Time").toString()))),
                data.get("Title").toString().concat(data.get("Message").toString().concat(data.get("Banner").toString().concat(data.get("Time").toString())))).commit();
    }
}
