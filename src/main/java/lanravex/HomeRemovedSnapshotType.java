/*
 * Passed by InfoChildListener to getValue on a removed child so the snapshot converts into
 * HashMap<String, Object>; stores that listener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeRemovedSnapshotType extends GenericTypeIndicator< HashMap<String, Object> > {
    final InfoChildListener listener;
    HomeRemovedSnapshotType(InfoChildListener listener){
        super();
        this.listener = listener;
    }
}
