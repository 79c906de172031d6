/*
 * DataCallback bound to WebviewActivity that ignores every result: onResult and onResultWithData
 * have empty bodies, so the tag, response and data are discarded.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.WebviewActivity;

public class WebviewNoOpCallback implements DataCallback {
    final WebviewActivity webviewActivity;

    public WebviewNoOpCallback(WebviewActivity activity) {
        webviewActivity = activity;
    }

    @Override
    public void onResult(String tag, String response) {
    }

    @Override
    public void onResultWithData(String tag, String response, HashMap<String, Object> data) {
    }
}
