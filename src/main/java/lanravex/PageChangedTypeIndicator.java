/*
 * Captures HashMap<String, Object> so a changed Firebase child reads as a string-keyed map; keeps
 * its PageChildEventListener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PageChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>>
{
    final PageChildEventListener outer;

    PageChangedTypeIndicator(PageChildEventListener outer)
    {
        this.outer = outer;
    }
}
