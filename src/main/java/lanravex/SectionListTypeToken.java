/*
 * Gson TypeToken for ArrayList<HashMap<String, Object>>, parsing a JSON array of objects into a
 * list of maps.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class SectionListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>>
{
    final InfoResponseHandler2 handler;

    SectionListTypeToken(InfoResponseHandler2 handler)
    {
        this.handler = handler;
    }
}
