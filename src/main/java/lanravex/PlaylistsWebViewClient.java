package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.HomeActivity;

/**
 * Client of the hidden playlists WebView, which only loads the configured "url" page; it keeps the
 * default WebViewClient behaviour.
 */
public class PlaylistsWebViewClient extends WebViewClient {
    final HomeActivity activity;

    public PlaylistsWebViewClient(HomeActivity activity) {
        this.activity = activity;
    }
}
