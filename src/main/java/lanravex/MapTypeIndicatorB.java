/*
 * A type token for a String-to-Object HashMap used by HomeChildListener2; it has no other
 * behaviour.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicatorB extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeChildListener2 listener;

    MapTypeIndicatorB(HomeChildListener2 homeChildListener2) {
        this.listener = homeChildListener2;
    }
}
