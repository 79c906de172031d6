/*
 * Timer task that hands its work to the UI thread by posting a WebviewShowProgressRunnable,
 * because Timer runs its tasks on a background thread.
 */
package lanravex;

import java.util.TimerTask;

import dalremex.tv.WebviewActivity;

public class WebviewDelayTask extends TimerTask {
    final WebviewActivity webview;

    public WebviewDelayTask(WebviewActivity webview) {
        this.webview = webview;
    }

    @Override
    public void run(){
        webview.runOnUiThread(new WebviewShowProgressRunnable(this));
    }

}
