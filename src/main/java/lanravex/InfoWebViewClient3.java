package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.InfoActivity;

/**
 * Keeps navigation in one of InfoActivity's WebViews inside it; overrides nothing.
 */
public class InfoWebViewClient3 extends WebViewClient {
    final InfoActivity activity;

    public InfoWebViewClient3(InfoActivity activity) {
        this.activity = activity;
    }
}
