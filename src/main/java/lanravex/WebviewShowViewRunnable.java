/*
 * Timer task that, when it fires on the Timer's background thread, posts a WebviewHideRunnable to
 * the web page client's activity UI thread.
 */
package lanravex;

import java.util.TimerTask;

class WebviewShowViewRunnable extends TimerTask {
    final WebPageClient taskHost;

    WebviewShowViewRunnable(WebPageClient client) {
        super();
        taskHost = client;
    }

    @Override
    public void run() {
        taskHost.activity.runOnUiThread(new WebviewHideRunnable(this));
    }
}
