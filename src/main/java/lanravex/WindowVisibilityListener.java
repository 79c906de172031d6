/*
 * Keeps ExoplayerActivity fullscreen: each system UI visibility value is masked with
 * SYSTEM_UI_FLAG_FULLSCREEN, and only a result of 0 leads to hideSystemUiFor. A visibility value
 * of 0, for example, takes that branch.
 */
package lanravex;

import android.view.View;

import dalremex.tv.ExoplayerActivity;

public class WindowVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final ExoplayerActivity activity;

    public WindowVisibilityListener(ExoplayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // When the fullscreen flag clears, the bars are hidden again.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            ExoplayerActivity.hideSystemUiFor(activity);
        }
    }
}
