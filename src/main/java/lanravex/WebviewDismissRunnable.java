package lanravex;

import dalremex.tv.WebviewActivity;

public class WebviewDismissRunnable implements Runnable {
    final WebviewActivity activity;

    public WebviewDismissRunnable(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The HUD exists only once the delay task has run; a failed probe may come first.
        if (activity.progressHud != null) {
            activity.progressHud.dismiss();
        }
    }
}
