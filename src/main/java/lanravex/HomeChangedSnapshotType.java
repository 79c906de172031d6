/*
 * Type indicator InfoChildListener passes to getValue when a child changes, so Firebase returns a
 * HashMap<String, Object>; stores that listener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeChangedSnapshotType extends GenericTypeIndicator< HashMap<String, Object> > {
    final InfoChildListener listener;
    HomeChangedSnapshotType(InfoChildListener listener){
        super();
        this.listener = listener;
    }
}
