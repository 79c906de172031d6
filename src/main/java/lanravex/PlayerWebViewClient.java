package lanravex;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import dalremex.tv.SecPlayerActivity;

/**
 * When the page has finished, the WebView is shown and the progress removed 300 ms later.
 */
public class PlayerWebViewClient extends WebViewClient {
    final SecPlayerActivity activity;

    public PlayerWebViewClient(SecPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        SecPlayerActivity.setTimerTask(activity, new PlayerShowHost(this));
        SecPlayerActivity.getTimer(activity).schedule(SecPlayerActivity.getTimerTask(activity), 300);
        super.onPageFinished(view, url);
    }
}
