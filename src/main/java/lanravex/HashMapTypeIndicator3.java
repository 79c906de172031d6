/*
 * A type token that makes the database build a HashMap of String to Object for HomeValueListener;
 * the stored listener is not read here.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HashMapTypeIndicator3 extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeValueListener listener;

    HashMapTypeIndicator3(HomeValueListener homeValueListener) {
        this.listener = homeValueListener;
    }
}
