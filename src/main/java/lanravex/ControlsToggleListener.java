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
        if (PlayerActivity.isFlagA(activity)) {
            PlayerActivity.setFlagA(activity, false);
            PlayerActivity.getBrightnessPanel(activity).setBackgroundResource(R.drawable.left_side_panel_normal);
            PlayerActivity.getLayoutPanel(activity).setBackgroundResource(R.drawable.right_side_panel_normal);
            PlayerActivity.getBtnOrientation(activity).setImageResource(R.drawable.player_lock);
            PlayerActivity.getLayoutG(activity).setVisibility(0);
            PlayerActivity.getLayoutTrack(activity).setVisibility(0);
            PlayerActivity.getLayoutCenter(activity).setVisibility(0);
            PlayerActivity.getLayoutE(activity).setVisibility(0);
            PlayerActivity.getBrightnessPanel(activity).setVisibility(0);
            PlayerActivity.getNextButton(activity).setVisibility(0);
            return;
        }
        // Locking clears the side-panel backgrounds (resource 0) and makes the bars INVISIBLE (4),
        // so they keep their layout space. The volume panel and lock button stay visible.
        PlayerActivity.setFlagA(activity, true);
        PlayerActivity.getBrightnessPanel(activity).setBackgroundResource(0);
        PlayerActivity.getLayoutPanel(activity).setBackgroundResource(0);
        PlayerActivity.getBtnOrientation(activity).setImageResource(R.drawable.player_lock_open);
        PlayerActivity.getLayoutG(activity).setVisibility(4);
        PlayerActivity.getLayoutTrack(activity).setVisibility(4);
        PlayerActivity.getLayoutCenter(activity).setVisibility(4);
        PlayerActivity.getLayoutE(activity).setVisibility(4);
        PlayerActivity.getBrightnessPanel(activity).setVisibility(4);
        PlayerActivity.getNextButton(activity).setVisibility(4);
    }
}
