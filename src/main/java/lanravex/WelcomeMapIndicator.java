package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Firebase reads the map type from this subclass at run time, despite generic erasure.
 */
class WelcomeMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final WelcomeDataListener owner;

    WelcomeMapIndicator(WelcomeDataListener updateParser) {
        this.owner = updateParser;
    }
}
