package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;
import dalremex.tv.R;

public class PlayerTapListener implements View.OnClickListener {
    final PlayerActivity activity;

    public PlayerTapListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing unless the tap mode is exactly 1.0.
        if (PlayerActivity.getTapMode(activity) == 1.0d) {
            // When the playing flag is set, a tap hides the overlay and stops the pending
            // auto-hide.
            if (PlayerActivity.getPlaying(activity)) {
                PlayerActivity.getControlsOverlay(activity).setVisibility(4);
                PlayerActivity.setPlaying(activity, false);
                PlayerActivity.getHideTask(activity).cancel();
            } else {
                // While locked, the overlay is shown but every listed control inside it stays
                // hidden and backgrounds stay cleared.
                if (PlayerActivity.isLocked(activity)) {
                    PlayerActivity.getBrightnessPanel(activity).setBackgroundResource(0);
                    PlayerActivity.getVolumePanel(activity).setBackgroundResource(0);
                    PlayerActivity.getTopBar(activity).setVisibility(4);
                    PlayerActivity.getBottomBar(activity).setVisibility(4);
                    PlayerActivity.getCenterControls(activity).setVisibility(4);
                    PlayerActivity.getControlsOverlay(activity).setVisibility(0);
                    PlayerActivity.getSideControls(activity).setVisibility(4);
                    PlayerActivity.getBrightnessPanel(activity).setVisibility(4);
                    PlayerActivity.getNextButton(activity).setVisibility(4);
                } else {
                    PlayerActivity.getBrightnessPanel(activity).setBackgroundResource(R.drawable.left_side_panel_normal);
                    PlayerActivity.getVolumePanel(activity).setBackgroundResource(R.drawable.right_side_panel_normal);
                    PlayerActivity.getControlsOverlay(activity).setVisibility(0);
                }
                PlayerActivity.setPlaying(activity, true);
                // A cancelled or already scheduled TimerTask cannot be scheduled again, so each
                // tap creates a new task. The task hides the overlay after 4000 ms.
                PlayerActivity.setHideTask(activity, new ControlsTimerTask(this));
                PlayerActivity.getTimer(activity).schedule(PlayerActivity.getHideTask(activity), 4000);
            }
        }
    }
}
