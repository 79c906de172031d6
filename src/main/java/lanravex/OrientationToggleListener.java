/*
 * Flips the landscape flag on each click and requests the matching orientation: 1 when leaving
 * landscape and 0 when entering it. The return keeps the second branch from also running.
 */
package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;

public class OrientationToggleListener implements View.OnClickListener {
    final PlayerActivity activity;

    public OrientationToggleListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PlayerActivity.isLandscape(activity)) {
            PlayerActivity.setLandscape(activity, false);
            activity.setRequestedOrientation(1);
            return;
        }
        PlayerActivity.setLandscape(activity, true);
        activity.setRequestedOrientation(0);
    }
}
