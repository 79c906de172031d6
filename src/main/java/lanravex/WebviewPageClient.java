package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.WebviewActivity;

/**
 * Plain client set before any page is loaded, so links stay inside the WebView.
 */
public class WebviewPageClient extends WebViewClient {
    final WebviewActivity activity;

    public WebviewPageClient(WebviewActivity activity) {
        this.activity = activity;
    }
}
