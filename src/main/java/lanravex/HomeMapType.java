/*
 * Firebase type indicator that lets HomeDataListener2 read each child as a String-to-Object
 * HashMap.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeDataListener2 listener;

    HomeMapType(HomeDataListener2 homeMapType) {
        listener = homeMapType;
    }
}
