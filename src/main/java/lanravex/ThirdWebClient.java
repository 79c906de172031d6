package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.SectiontwoActivity;

/**
 * Client of a WebView that loads the stored "url" page; it keeps the default page handling.
 */
public class ThirdWebClient extends WebViewClient {
    final SectiontwoActivity activity;
    public ThirdWebClient(SectiontwoActivity activity) {
        this.activity = activity;
    }
}
