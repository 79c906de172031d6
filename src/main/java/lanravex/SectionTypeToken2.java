package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.SectionActivity;

/**
 * Gson type for decoding the cached JSON array into a list of string-keyed maps.
 */
public class SectionTypeToken2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final SectionActivity activity;
    public SectionTypeToken2(SectionActivity activity) {
        this.activity = activity;
    }
}
