/*
 * DataCallback for the web view screen. Neither result method has a body, so data or messages
 * passed in are dropped.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.WebviewActivity;

public class WebviewStubCallback implements DataCallback {
    final WebviewActivity webview;

    public WebviewStubCallback(WebviewActivity webview) {
        this.webview = webview;
    }


    @Override
    public void onResultWithData(String path, String value, HashMap<String, Object> attrs) {

    }

    @Override
    public void onResult(String path, String message) {

    }
}
