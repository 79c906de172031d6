/*
 * Close-button handler for the web view screen. It cancels the pending hide task before finishing
 * the screen with a fade-in and fade-out transition.
 */
package lanravex;

import android.view.View;

import dalremex.tv.WebviewActivity;

public class WebviewCloseListener implements View.OnClickListener {
    final WebviewActivity webview;

    public WebviewCloseListener(WebviewActivity webview) {
        this.webview = webview;
    }


    @Override
    public void onClick(View view) {
        webview.cancelTask(WebviewActivity.getHideTask(webview));
        webview.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        webview.finish();
    }
}
