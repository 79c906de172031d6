/*
 * Captures HashMap<String, Object> so Firebase can read a snapshot as a string-keyed map; keeps
 * its SectionTitleListener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedSectionIndicator extends GenericTypeIndicator<HashMap<String, Object>>
{
    final SectionTitleListener outer;

    AddedSectionIndicator(SectionTitleListener outer)
    {
        this.outer = outer;
    }
}
