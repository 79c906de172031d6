/*
 * Gson TypeToken for ArrayList<HashMap<String, Object>>, letting JSON arrays of objects parse into
 * lists of maps.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ItemListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>>
{
    final InfoCallback callback;
    ItemListTypeToken(InfoCallback callback)
    {
        this.callback = callback;
    }
}
