package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.SectiontwoActivity;

/**
 * Client of a WebView that loads the stored "url" page; it keeps the default page handling.
 */
public class FifthWebClient extends WebViewClient {
    final SectiontwoActivity activity;
    public FifthWebClient(SectiontwoActivity activity) {
        this.activity = activity;
    }
}
