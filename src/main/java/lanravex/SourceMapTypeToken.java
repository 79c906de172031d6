/*
 * Concrete type token so Firebase can read a snapshot as a HashMap of String to Object.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SourceMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final SectionChildListener owner;

    SourceMapTypeToken(SectionChildListener owner) {
        this.owner = owner;
    }
}
