package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.SecondHomeActivity;

/**
 * Keeps navigation in one of SecondHomeActivity's WebViews inside it; overrides nothing.
 */
public class SecondWebViewClient extends WebViewClient {
    final SecondHomeActivity activity;

    public SecondWebViewClient(SecondHomeActivity activity) {
        this.activity = activity;
    }
}
