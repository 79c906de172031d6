/*
 * Captures HashMap<String, Object> so each Section2 child snapshot reads as a string-keyed map;
 * keeps its SectionValueListener3.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PageLoadTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>>
{
    final SectionValueListener3 outer;

    PageLoadTypeIndicator(SectionValueListener3 outer)
    {
        this.outer = outer;
    }
}
