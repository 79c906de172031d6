/*
 * Type token for reading a Firebase child as a HashMap of String to Object, used when
 * FullliveeventChildListener gets an added child.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final FullliveeventChildListener owner;

    ChildAddedTypeToken(FullliveeventChildListener owner) {
        this.owner = owner;
    }
}
