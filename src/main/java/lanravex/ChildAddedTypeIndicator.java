/*
 * Captures HashMap<String, Object> so a Firebase snapshot reads as a string-keyed map; keeps its
 * PageChildEventListener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>>
{
    final PageChildEventListener outer;

    ChildAddedTypeIndicator(PageChildEventListener outer)
    {
        this.outer = outer;
    }
}
