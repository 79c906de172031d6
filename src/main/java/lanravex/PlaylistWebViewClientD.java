package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.FullplaylistsActivity;

/**
 * Client of a WebView that loads the stored "url" page; it keeps the default page handling.
 */
public class PlaylistWebViewClientD extends WebViewClient {
    final FullplaylistsActivity activity;
    public PlaylistWebViewClientD(FullplaylistsActivity activity) {
        this.activity = activity;
    }
}
