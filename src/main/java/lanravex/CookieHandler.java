package lanravex;

import java.util.HashMap;

import dalremex.tv.SecPlayerActivity;

/**
 * DataCallback for SecPlayerActivity that ignores both results.
 */
public class CookieHandler implements DataCallback {
    final SecPlayerActivity activity;

    public CookieHandler(SecPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String tag, String response) {
    }

    @Override
    public void onResultWithData(String tag, String response, HashMap<String, Object> data) {
    }
}
