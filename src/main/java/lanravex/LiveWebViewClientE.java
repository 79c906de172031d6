package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.FullliveeventActivity;

/**
 * Client of a WebView that loads the stored "url" page; it keeps the default page handling.
 */
public class LiveWebViewClientE extends WebViewClient {
    final FullliveeventActivity activity;
    public LiveWebViewClientE(FullliveeventActivity activity) {
        this.activity = activity;
    }
}
