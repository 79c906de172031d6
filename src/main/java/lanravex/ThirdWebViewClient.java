package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.SecondHomeActivity;

/**
 * Keeps navigation in one of SecondHomeActivity's WebViews inside it; overrides nothing.
 */
public class ThirdWebViewClient extends WebViewClient {
    final SecondHomeActivity activity;

    public ThirdWebViewClient(SecondHomeActivity activity) {
        this.activity = activity;
    }
}
