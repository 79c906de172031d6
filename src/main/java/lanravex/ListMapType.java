/*
 * Firebase type indicator for reading a snapshot as a String-to-Object HashMap, tied to a
 * HomeChildListener2.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeChildListener2 listener;

    ListMapType(HomeChildListener2 listMapType) {
        listener = listMapType;
    }
}
