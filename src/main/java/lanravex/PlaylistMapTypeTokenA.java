/*
 * Type token used by PlaylistValueListener to read each snapshot child as a HashMap<String,
 * Object> map.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlaylistMapTypeTokenA extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlaylistValueListener listener;

    PlaylistMapTypeTokenA(PlaylistValueListener valueListener) {
        super();
        listener = valueListener;
    }
}
