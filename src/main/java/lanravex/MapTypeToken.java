/*
 * Firebase type token for getValue, so a database snapshot decodes as HashMap<String, Object>.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final SectiontwoDataListener owner;
    MapTypeToken(SectiontwoDataListener owner) {
        this.owner = owner;
    }
}
