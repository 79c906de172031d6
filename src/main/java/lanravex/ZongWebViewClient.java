package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.HomeActivity;

/**
 * Client of the hidden Zong WebView, which only loads the configured "url" page; it keeps the
 * default WebViewClient behaviour.
 */
public class ZongWebViewClient extends WebViewClient {
    final HomeActivity activity;

    public ZongWebViewClient(HomeActivity activity) {
        this.activity = activity;
    }
}
