/*
 * Captures HashMap<String, Object> so a Firebase snapshot reads as a string-keyed map; keeps its
 * UpdateCheckListener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ItemTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>>
{
    final UpdateCheckListener listener;

    ItemTypeIndicator(UpdateCheckListener listener)
    {
        this.listener = listener;
    }
}
