/*
 * Firebase GenericTypeIndicator for HashMap<String, Object> values, keeping a reference to the
 * PlaylistChildListener that created it.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlaylistMapTypeTokenB extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlaylistChildListener listener;

    PlaylistMapTypeTokenB(PlaylistChildListener childListener) {
        super();
        listener = childListener;
    }
}
