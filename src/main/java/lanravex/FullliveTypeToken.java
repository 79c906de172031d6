/*
 * Concrete GenericTypeIndicator subclass so Firebase can read a snapshot as a HashMap of String to
 * Object.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class FullliveTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final ShowsValueListener owner;

    FullliveTypeToken(ShowsValueListener owner) {
        this.owner = owner;
    }
}
