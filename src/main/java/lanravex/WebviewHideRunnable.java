/*
 * Reaches the WebviewActivity through outer.taskHost, makes the activity's WebView visible first
 * and then calls the activity's hideProgressDelayed.
 */
package lanravex;

import android.view.View;

import dalremex.tv.WebviewActivity;

class WebviewHideRunnable implements Runnable {
    final WebviewShowViewRunnable outer;

    WebviewHideRunnable(WebviewShowViewRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        WebviewActivity.getWebView(outer.taskHost.activity).setVisibility(View.VISIBLE);
        outer.taskHost.activity.hideProgressDelayed();
    }
}
