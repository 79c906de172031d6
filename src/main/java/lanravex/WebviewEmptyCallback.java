/*
 * DataCallback for the web view screen. Both of its result methods have empty bodies, so any
 * result delivered to it is discarded.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.WebviewActivity;

public class WebviewEmptyCallback implements DataCallback {
    final WebviewActivity webview;

    public WebviewEmptyCallback(WebviewActivity webview) {
        this.webview = webview;
    }


    @Override
    public void onResultWithData(String path, String value, HashMap<String, Object> attrs) {

    }

    @Override
    public void onResult(String path, String message) {

    }
}
