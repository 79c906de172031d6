/*
 * Watches WebView page loads for one fixed host. When a page on that host starts loading, it sends
 * a GET request for the same URL and shows a progress dialog. When any page off that host
 * finishes, it shows a connectivity toast and hides the progress.
 */
package lanravex;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dalremex.tv.HomeActivity;

public class HomeWebViewClient extends WebViewClient {
    final HomeActivity activity;

    public HomeWebViewClient(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (url.contains("tamashaweb.com")) {
            // Asterisks are stripped from the URL before sending, so "a*b" requests "ab".
            HomeActivity.getMainRequest(activity).send("GET", url.replace("*", ""), "", HomeActivity.getAlternateLinkCallback(activity));
            activity.showProgress("Loading...");
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!url.contains("tamashaweb.com")) {
            AppUtils.showToast(activity.getApplicationContext(), "Check Your Internet Connection & Try Again Later");
            activity.dismissProgress();
        }
        super.onPageFinished(view, url);
    }
}
