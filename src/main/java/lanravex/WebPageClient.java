package lanravex;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import dalremex.tv.WebviewActivity;

/**
 * When the page has finished, the WebView is shown and the progress removed 300 ms later.
 */
public class WebPageClient extends WebViewClient {
    final WebviewActivity activity;

    public WebPageClient(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        WebviewActivity.setHideTask(activity, new WebviewShowViewRunnable(this));
        WebviewActivity.getTimer(activity).schedule(WebviewActivity.getHideTask(activity), 300);
        super.onPageFinished(view, url);
    }
}
