/*
 * Each click advances a step counter and sets the player view's resize mode from it, cycling
 * through modes 3, 0, 1, 2 and 4 for steps 1 to 5.
 */
package lanravex;

import android.view.View;

import dalremex.tv.ExoplayerActivity;

public class ResizeModeClickListener implements View.OnClickListener {
    final ExoplayerActivity host;

    public ResizeModeClickListener(ExoplayerActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Steps are whole numbers held as doubles, so the == checks below are exact; a counter at
        // 0 gives mode 3 on the first click.
        ExoplayerActivity.setResizeModeStep(host, ExoplayerActivity.getResizeModeStep(host) + 1.0d);
        if (ExoplayerActivity.getResizeModeStep(host) == 1.0d) {
            ExoplayerActivity.getPlayerView(host).setResizeMode(3);
        }
        if (ExoplayerActivity.getResizeModeStep(host) == 2.0d) {
            ExoplayerActivity.getPlayerView(host).setResizeMode(0);
        }
        if (ExoplayerActivity.getResizeModeStep(host) == 3.0d) {
            ExoplayerActivity.getPlayerView(host).setResizeMode(1);
        }
        if (ExoplayerActivity.getResizeModeStep(host) == 4.0d) {
            ExoplayerActivity.getPlayerView(host).setResizeMode(2);
        }
        if (ExoplayerActivity.getResizeModeStep(host) == 5.0d) {
            ExoplayerActivity.getPlayerView(host).setResizeMode(4);
        }
        // Step 6 wraps straight back to step 1 and mode 3, so after mode 4 the next click returns
        // to mode 3.
        if (ExoplayerActivity.getResizeModeStep(host) == 6.0d) {
            ExoplayerActivity.setResizeModeStep(host, 1.0d);
            ExoplayerActivity.getPlayerView(host).setResizeMode(3);
        }
    }
}
