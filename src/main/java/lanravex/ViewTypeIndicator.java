package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * The subclass keeps HashMap<String, Object> readable by Firebase.
 */
class ViewTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>>
{
    final SectionTitleListener outer;

    ViewTypeIndicator(SectionTitleListener outer)
    {
        this.outer = outer;
    }
}
