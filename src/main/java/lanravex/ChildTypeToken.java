/*
 * Type token that lets Firebase read a snapshot as a string-keyed map, holding its owning
 * listener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final SectionChildListener2 owner;

    ChildTypeToken(SectionChildListener2 owner) {
        this.owner = owner;
    }
}
