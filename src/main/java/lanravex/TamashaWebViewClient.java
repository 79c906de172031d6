/*
 * WebViewClient for FullliveeventActivity that shows a loading dialog each time a page starts. For
 * URLs on the site domain it checks, it also sends a GET for that URL with every "*" removed
 * through the activity's section adapter, passing the activity's link callback. When a page
 * finishes on any other URL, it shows a connection toast and closes the dialog.
 */
package lanravex;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dalremex.tv.FullliveeventActivity;

public class TamashaWebViewClient extends WebViewClient {

	final FullliveeventActivity activity;

	public TamashaWebViewClient(FullliveeventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String prev, Bitmap bitmap) {
		activity.showLoadingDialog("Loading...");
		if (prev.contains("tamashaweb.com")) {
			FullliveeventActivity.getSectionAdapter1(activity).send("GET", prev.replace("*", ""), "", FullliveeventActivity.getLinkCallback1(activity));
		}
		super.onPageStarted(view, prev, bitmap);
	}

	@Override
	public void onPageFinished(WebView view, String prev) {

		// For pages on the checked domain, this method leaves the loading dialog open.
		if (!prev.contains("tamashaweb.com")) {
			AppUtils.showToast(activity.getApplicationContext(), "Check Your Internet Connection & Try Again Later");
			activity.dismissLoadingDialog();
		}
		super.onPageFinished(view, prev);
	}
}
