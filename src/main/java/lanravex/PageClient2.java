package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.ZongtvActivity;

/**
 * Plain client set before any page is loaded, so links stay inside the WebView.
 */
public class PageClient2 extends WebViewClient {
    final ZongtvActivity activity;

    public PageClient2(ZongtvActivity activity) {
        this.activity = activity;
    }
}
