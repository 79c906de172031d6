package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson reads the list-of-maps type from this subclass; the owner field is not part of it.
 */
class ContentListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final VideoResponseHandler owner;

    ContentListTypeToken(VideoResponseHandler responseHandler) {
        this.owner = responseHandler;
    }
}
