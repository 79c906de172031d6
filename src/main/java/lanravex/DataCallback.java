/*
 * Callback contract for receiving a result string under a key, either alone or together with a map
 * of extra data.
 */
package lanravex;

import java.util.HashMap;

public interface DataCallback {
    void onResult(String key, String result);
    void onResultWithData(String key, String result, HashMap<String, Object> data);
}
