/*
 * Type token that lets Firebase read a changed snapshot as a HashMap of String keys to Object
 * values.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final UpdateCheckListener listener;

    ChangedTypeIndicator(UpdateCheckListener listener) {
        this.listener = listener;
    }
}
