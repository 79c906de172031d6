/*
 * Flips the player's flag A on each click and switches a fixed set of views between two states.
 * With the flag set, the two side panels lose their backgrounds, the lock button shows the
 * open-lock drawable and six views are hidden. With it cleared, the normal panel drawables, the
 * lock drawable and those views' visibility come back.
 */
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
        // Flag was set: clear it and restore the same views the path below hides, then return so
        // the hiding steps don't undo the restore.
        if (PlayerActivity.isFlagA(activity)) {
            PlayerActivity.setFlagA(activity, false);
            PlayerActivity.getBrightnessPanel(activity).setBackgroundResource(R.drawable.left_side_panel_normal);
            PlayerActivity.getLayoutPanel(activity).setBackgroundResource(R.drawable.right_side_panel_normal);
            PlayerActivity.getBtnOrientation(activity).setImageResource(R.drawable.player_lock);
            PlayerActivity.getLayoutG(activity).setVisibility(View.VISIBLE);
            PlayerActivity.getLayoutTrack(activity).setVisibility(View.VISIBLE);
            PlayerActivity.getLayoutCenter(activity).setVisibility(View.VISIBLE);
            PlayerActivity.getLayoutE(activity).setVisibility(View.VISIBLE);
            PlayerActivity.getBrightnessPanel(activity).setVisibility(View.VISIBLE);
            PlayerActivity.getNextButton(activity).setVisibility(View.VISIBLE);
            return;
        }
        // Flag was clear: background 0 removes the side panel drawables, and INVISIBLE keeps each
        // view's layout space so nothing around it shifts.
        PlayerActivity.setFlagA(activity, true);
        PlayerActivity.getBrightnessPanel(activity).setBackgroundResource(0);
        PlayerActivity.getLayoutPanel(activity).setBackgroundResource(0);
        PlayerActivity.getBtnOrientation(activity).setImageResource(R.drawable.player_lock_open);
        PlayerActivity.getLayoutG(activity).setVisibility(View.INVISIBLE);
        PlayerActivity.getLayoutTrack(activity).setVisibility(View.INVISIBLE);
        PlayerActivity.getLayoutCenter(activity).setVisibility(View.INVISIBLE);
        PlayerActivity.getLayoutE(activity).setVisibility(View.INVISIBLE);
        PlayerActivity.getBrightnessPanel(activity).setVisibility(View.INVISIBLE);
        PlayerActivity.getNextButton(activity).setVisibility(View.INVISIBLE);
    }
}
