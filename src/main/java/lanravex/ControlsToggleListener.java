package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;
import dalremex.tv.R;

public class ControlsToggleListener implements View.OnClickListener {
    final PlayerActivity activity;

    public ControlsToggleListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Locked and unlocked are mirror states, so any view added to one branch must also be
        // added to the other.
        if (PlayerActivity.isLocked(activity)) {
            PlayerActivity.setLocked(activity, false);
            PlayerActivity.getBrightnessPanel(activity).setBackgroundResource(R.drawable.left_side_panel_normal);
            PlayerActivity.getVolumePanel(activity).setBackgroundResource(R.drawable.right_side_panel_normal);
            PlayerActivity.getLockButton(activity).setImageResource(R.drawable.player_lock);
            PlayerActivity.getTopBar(activity).setVisibility(0);
            PlayerActivity.getBottomBar(activity).setVisibility(0);
            PlayerActivity.getCenterControls(activity).setVisibility(0);
            PlayerActivity.getSideControls(activity).setVisibility(0);
            PlayerActivity.getBrightnessPanel(activity).setVisibility(0);
            PlayerActivity.getNextButton(activity).setVisibility(0);
            return;
        }
        // Locking clears the side-panel backgrounds (resource 0) and makes the bars INVISIBLE (4),
        // so they keep their layout space. The volume panel and lock button stay visible.
        PlayerActivity.setLocked(activity, true);
        PlayerActivity.getBrightnessPanel(activity).setBackgroundResource(0);
        PlayerActivity.getVolumePanel(activity).setBackgroundResource(0);
        PlayerActivity.getLockButton(activity).setImageResource(R.drawable.player_lock_open);
        PlayerActivity.getTopBar(activity).setVisibility(4);
        PlayerActivity.getBottomBar(activity).setVisibility(4);
        PlayerActivity.getCenterControls(activity).setVisibility(4);
        PlayerActivity.getSideControls(activity).setVisibility(4);
        PlayerActivity.getBrightnessPanel(activity).setVisibility(4);
        PlayerActivity.getNextButton(activity).setVisibility(4);
    }
}
