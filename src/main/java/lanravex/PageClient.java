package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.SecPlayerActivity;

/**
 * Plain client set before any page is loaded, so links stay inside the WebView.
 */
public class PageClient extends WebViewClient {
    final SecPlayerActivity activity;

    public PageClient(SecPlayerActivity activity) {
        this.activity = activity;
    }
}
