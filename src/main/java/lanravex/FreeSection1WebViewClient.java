package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.HomeActivity;

/**
 * Client of the hidden free section 1 WebView, which only loads the configured "url" page; it keeps the
 * default WebViewClient behaviour.
 */
public class FreeSection1WebViewClient extends WebViewClient {
    final HomeActivity activity;

    public FreeSection1WebViewClient(HomeActivity activity) {
        this.activity = activity;
    }
}
