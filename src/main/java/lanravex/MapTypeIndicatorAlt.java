/*
 * A type token that makes the database build a HashMap of String to Object for
 * PlaylistsRefreshListener; it adds no behaviour beyond that type.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicatorAlt extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlaylistsRefreshListener listener;

    MapTypeIndicatorAlt(PlaylistsRefreshListener playlistsRefreshListener) {
        this.listener = playlistsRefreshListener;
    }
}
