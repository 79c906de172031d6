package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

/**
 * Gson type token for the saved free section 2 list (ArrayList of string-keyed maps).
 */
public class FreeSection2TypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final HomeActivity activity;

    public FreeSection2TypeToken(HomeActivity activity) {
        this.activity = activity;
    }
}
