/*
 * Captures HashMap<String, Object> so Firebase child snapshots read as string-keyed maps; keeps
 * its InfoChildEventListener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PageLoadMapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>>
{
    final InfoChildEventListener listener;

    PageLoadMapTypeIndicator(InfoChildEventListener listener)
    {
        this.listener = listener;
    }
}
