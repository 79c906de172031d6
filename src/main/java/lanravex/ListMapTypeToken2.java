/*
 * Gson type token for ArrayList<HashMap<String, Object>>; subclassing keeps the generic arguments
 * that erasure would otherwise drop.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ListMapTypeToken2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final InfoResponseHandler2 handler;

    ListMapTypeToken2(InfoResponseHandler2 handler) {
        this.handler = handler;
    }
}
