package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.MovieDetailsActivity;

/**
 * Keeps navigation in one of MovieDetailsActivity's WebViews inside it; overrides nothing.
 */
public class SourceWebViewClient extends WebViewClient {
    final MovieDetailsActivity activity;

    public SourceWebViewClient(MovieDetailsActivity activity) {
        this.activity = activity;
    }
}
