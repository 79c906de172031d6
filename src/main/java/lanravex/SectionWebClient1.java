package lanravex;

import android.webkit.WebViewClient;

import dalremex.tv.SectionActivity;

/**
 * Client of a WebView that loads the stored "url" page; it keeps the default page handling.
 */
public class SectionWebClient1 extends WebViewClient {
    final SectionActivity activity;
    public SectionWebClient1(SectionActivity activity) {
        this.activity = activity;
    }
}
