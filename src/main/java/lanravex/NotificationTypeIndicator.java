/*
 * Captures HashMap<String, Object> so added notification snapshots read as string-keyed maps;
 * keeps its HomeChildEventListener2.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class NotificationTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>>
{
    final HomeChildEventListener2 outer;

    NotificationTypeIndicator(HomeChildEventListener2 outer)
    {
        this.outer = outer;
    }
}
