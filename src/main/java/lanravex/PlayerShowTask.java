package lanravex;

import android.view.View;

import dalremex.tv.SecPlayerActivity;

class PlayerShowTask implements Runnable {
    final PlayerShowHost outer;

    PlayerShowTask(PlayerShowHost outer) {
    this.outer = outer;
    }

    @Override
    public void run() {
        // The page becomes visible before the progress is removed.
        SecPlayerActivity.getWebView(outer.launcher.activity).setVisibility(View.VISIBLE);
        outer.launcher.activity.hideProgressBar();
    }
}
