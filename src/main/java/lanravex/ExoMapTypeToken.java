/*
 * Map type token for Firebase snapshots; being a concrete GenericTypeIndicator subclass lets
 * Firebase see the HashMap type.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ExoMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final FirebaseChildListener owner;

    ExoMapTypeToken(FirebaseChildListener owner) {
        this.owner = owner;
    }
}
