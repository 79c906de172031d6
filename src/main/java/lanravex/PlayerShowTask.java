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
        // The overlay becomes visible before the stream load starts.
        SecPlayerActivity.getOverlayView(outer.launcher.activity).setVisibility(View.VISIBLE);
        outer.launcher.activity.loadStream();
    }
}
