/*
 * HashMap<String, Object> type token for Firebase reads, created by a PlaylistChildListener and
 * holding it.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlaylistMapTypeTokenC extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlaylistChildListener listener;

    PlaylistMapTypeTokenC(PlaylistChildListener childListener) {
        super();
        listener = childListener;
    }
}
