package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Type token so a Details snapshot of the welcome screen decodes as HashMap<String, Object>.
 */
class PrimaryMapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final DetailsChildListener owner;

    PrimaryMapTypeIndicator(DetailsChildListener owner) {
        this.owner = owner;
    }
}
