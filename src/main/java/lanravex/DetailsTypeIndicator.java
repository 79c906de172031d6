/*
 * Lets Firebase getValue read a child snapshot into a HashMap<String, Object> for
 * RegisterDetailsListener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class DetailsTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final RegisterDetailsListener outer;

    DetailsTypeIndicator(RegisterDetailsListener outer) {
        this.outer = outer;
    }
}
