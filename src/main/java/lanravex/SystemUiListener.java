/*
 * Whenever a system UI visibility change clears the fullscreen flag, calls
 * PlayerActivity.hideSystemUi again for the player activity.
 */
package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;

public class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {

    final PlayerActivity activity;

    /** Restores fullscreen after system UI changes. */
    public SystemUiListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Bit 4 is View.SYSTEM_UI_FLAG_FULLSCREEN; while it is still set, nothing needs restoring,
        // so the method returns.
        if ((visibility & 4) != 0) {
            return;
        }
        PlayerActivity.hideSystemUi(this.activity);
    }
}
