/*
 * Gson TypeToken for HashMap<String, Object>, parsing a single JSON object into a map.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PageMapTypeToken extends TypeToken<HashMap<String, Object>>
{
    final InfoResponseCallback callback;
    PageMapTypeToken(InfoResponseCallback callback)
    {
        this.callback = callback;
    }
}
