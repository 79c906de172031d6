/*
 * Firebase type token that captures HashMap<String, Object>, so database values can be read as
 * that map; it also keeps its ChildListener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeToken3 extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildListener holder;

    MapTypeToken3(ChildListener holder) {
        this.holder = holder;
    }
}
