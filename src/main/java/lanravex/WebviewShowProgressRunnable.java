/*
 * Built from a WebviewDelayTask and acts on its webview activity: it cancels the activity's
 * current hide task and stores a new spinner in progressHud, where WebviewDismissRunnable later
 * looks for it to dismiss it.
 */
package lanravex;

import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;

import dalremex.tv.WebviewActivity;

class WebviewShowProgressRunnable implements Runnable {
    final WebviewDelayTask outer;

    WebviewShowProgressRunnable(WebviewDelayTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Stops the timer task, then shows a non-cancellable spinner and the loading view.
        outer.webview.cancelTask(WebviewActivity.getHideTask(outer.webview));
        outer.webview.progressHud = KProgressHUD.create(outer.webview).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f).show();
        WebviewActivity.getLoadingLayout(outer.webview).setVisibility(View.VISIBLE);
    }
}
