/*
 * Captures HashMap<String, Object> for reading Firebase snapshots as string-keyed maps; keeps its
 * SectionDataListener2.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BannerTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>>
{
    final SectionDataListener2 outer;

    BannerTypeIndicator(SectionDataListener2 outer)
    {
        this.outer = outer;
    }
}
