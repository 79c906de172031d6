package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Firebase reads the map type from this subclass at run time, despite generic erasure.
 */
class MapIndicatorType extends GenericTypeIndicator<HashMap<String, Object>> {
    final DataSnapshotListener owner;

    MapIndicatorType(DataSnapshotListener dataParser) {
        this.owner = dataParser;
    }
}
