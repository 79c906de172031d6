package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.SectiontwoActivity;

/**
 * Gson type for decoding the cached JSON array into a list of string-keyed maps.
 */
public class SectiontwoListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final SectiontwoActivity activity;
    public SectiontwoListTypeToken(SectiontwoActivity activity) {
        this.activity = activity;
    }
}
