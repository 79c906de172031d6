/*
 * WebView client that shows a loading dialog whenever a page starts, mirrors matching page loads
 * as GET requests through the activity's request object and callback, and shows a toast for
 * non-matching finished pages.
 */
package lanravex;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dalremex.tv.SectionActivity;

/** WebView client that requests tamashaweb.com pages and reports pages that fail to reach it. */
public class SectionWebViewClient extends WebViewClient{
	final SectionActivity section;
	public SectionWebViewClient(final SectionActivity activity) {super();
	section = activity;}
	@Override
	public void onPageStarted(final WebView v, String s, Bitmap bitmap) {
		section.showLoadingDialog("Loading...");
		// Asterisks are stripped from the URL before the request, e.g. "a*b" becomes "ab".
		if (s.contains("tamashaweb.com")) {SectionActivity.getRequestParams1(section).send("GET", s.replace("*", ""), "", SectionActivity.getDataCallback1(section));}
		super.onPageStarted(v,s,bitmap);
	}

	@Override
	public void onPageFinished(WebView v, String s) {
		// The dialog is dismissed here only for URLs without the host string.
		if (!s.contains("tamashaweb.com")) {AppUtils.showToast(section.getApplicationContext(), "Check Your Internet Connection & Try Again Later");
			section.dismissDialog();
		}
		super.onPageFinished(v,s);
	}


}
