package lanravex;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dalremex.tv.SectiontwoActivity;

/**
 * Fetches a started tamashaweb.com page, with every "*" removed, for the first link callback; a
 * page that finishes on any other host counts as a connection failure.
 */
public class FirstWebClient extends WebViewClient {
    final SectiontwoActivity activity;
    public FirstWebClient(SectiontwoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.showLoading("Loading...");
        if (url.contains("tamashaweb.com")) {
            SectiontwoActivity.getFirstRequestParams(activity).send("GET", url.replace("*", ""), "", SectiontwoActivity.getFirstCallback(activity));
        }
        super.onPageStarted(view, url, favicon);
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        if (!url.contains("tamashaweb.com")) {
            AppUtils.showToast(activity.getApplicationContext(), "Check Your Internet Connection & Try Again Later");
            activity.dismissLoading();
        }
        super.onPageFinished(view, url);
    }
}
