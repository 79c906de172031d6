/*
 * Captures the HashMap<String, Object> type so that Firebase can read a snapshot into a map; keeps
 * its creating listener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlaylistMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlaylistChildListener owner;

    PlaylistMapIndicator(PlaylistChildListener childListener) {
        this.owner = childListener;
    }
}
