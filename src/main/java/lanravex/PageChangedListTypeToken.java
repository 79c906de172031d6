/*
 * Gson TypeToken for ArrayList<HashMap<String, Object>>, so a JSON array of objects parses into a
 * list of maps.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PageChangedListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>>
{
    final InfoResponseCallback callback;
    PageChangedListTypeToken(InfoResponseCallback callback)
    {
        this.callback = callback;
    }
}
