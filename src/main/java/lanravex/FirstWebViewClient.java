package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.SecondHomeActivity;

/**
 * Keeps navigation in one of SecondHomeActivity's WebViews inside it; overrides nothing.
 */
public class FirstWebViewClient extends WebViewClient {
    final SecondHomeActivity activity;

    public FirstWebViewClient(SecondHomeActivity activity) {
        this.activity = activity;
    }
}
