/*
 * DataCallback for the web view screen. Both of its result methods do nothing, so requests given
 * this callback lose their results.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.WebviewActivity;

public class WebviewNoopCallback implements DataCallback {
    final WebviewActivity webview;

    public WebviewNoopCallback(WebviewActivity webview) {
        this.webview = webview;
    }


    @Override
    public void onResult(String path, String message) {

    }

    @Override
    public void onResultWithData(String path, String value, HashMap<String, Object> attrs) {

    }
}
