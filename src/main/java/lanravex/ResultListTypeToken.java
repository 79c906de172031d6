/*
 * Gson TypeToken for a list of string-keyed maps, the shape of a JSON array of objects such as a
 * results array.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.VideoActivity;

public class ResultListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final VideoActivity activity;

    public ResultListTypeToken(VideoActivity activity) {
        this.activity = activity;
    }
}
