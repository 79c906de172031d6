package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.JsonActivity;

/**
 * Plain client set before any page is loaded, so links stay inside the WebView.
 */
public class BlockingWebViewClient extends WebViewClient {
    final JsonActivity activity;

    public BlockingWebViewClient(JsonActivity activity) {
        this.activity = activity;
    }
}
