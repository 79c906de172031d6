/*
 * Type indicator that lets getValue return a child as HashMap<String, Object>.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ConfigTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ConfigChildListener listener;

    ConfigTypeToken(ConfigChildListener listener) {
        super();
        this.listener = listener;
    }
}
