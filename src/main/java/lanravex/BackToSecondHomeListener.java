/*
 * Click handler that leaves the web view screen for SecondHomeActivity. It cancels the web view's
 * hide task, points the web view's shared navigation intent at the new screen, starts it and
 * finishes the web view.
 */
package lanravex;

import android.view.View;

import dalremex.tv.SecondHomeActivity;
import dalremex.tv.WebviewActivity;

public class BackToSecondHomeListener implements View.OnClickListener {
    final WebviewActivity webview;

    public BackToSecondHomeListener(WebviewActivity webview) {
        this.webview = webview;
    }


    @Override
    public void onClick(View view) {
        webview.cancelTask(WebviewActivity.getHideTask(webview));
        // The same intent object is reused, so any extras already on it go to SecondHomeActivity
        // too.
        WebviewActivity.getNavIntent(webview).setClass(webview.getApplicationContext(), SecondHomeActivity.class);
        webview.startActivity(WebviewActivity.getNavIntent(webview));
        webview.finish();
    }
}
