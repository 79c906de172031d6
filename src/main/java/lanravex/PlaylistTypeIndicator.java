/*
 * A type token that makes the database build a HashMap of String to Object for
 * PageChildEventListener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlaylistTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final PageChildEventListener listener;

    PlaylistTypeIndicator(PageChildEventListener pageChildEventListener) {
        this.listener = pageChildEventListener;
    }
}
