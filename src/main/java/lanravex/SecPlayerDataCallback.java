/*
 * DataCallback for SecPlayerActivity whose two result methods are empty, so any result or error
 * passed to it is dropped.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.SecPlayerActivity;

public class SecPlayerDataCallback implements DataCallback {
    final SecPlayerActivity activity;

    public SecPlayerDataCallback(SecPlayerActivity i) {
        activity = i;
    }

    @Override
    public void onResult(String key, String data) {
    }

    @Override
    public void onResultWithData(String key, String data, HashMap<String, Object> map) {
    }
}
