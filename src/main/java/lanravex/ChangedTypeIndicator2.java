/*
 * Captures HashMap<String, Object> so a Firebase snapshot reads as a string-keyed map; keeps its
 * HomeChildEventListener2.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>>
{
    final HomeChildEventListener2 outer;

    ChangedTypeIndicator2(HomeChildEventListener2 outer)
    {
        this.outer = outer;
    }
}
