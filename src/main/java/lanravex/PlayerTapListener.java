/*
 * Toggles the player controls on tap. Visible controls are hidden and their auto-hide task is
 * cancelled. Hidden controls are shown, and a new ControlsTimerTask is scheduled to hide them
 * after 4000 ms. The playing flag records whether the controls are shown.
 */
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
        if (PlayerActivity.getPosI(activity) == 1.0d) {
            if (PlayerActivity.getPlaying(activity)) {
                PlayerActivity.getControlsLayout(activity).setVisibility(View.INVISIBLE);
                PlayerActivity.setPlaying(activity, false);
                PlayerActivity.getHideTask(activity).cancel();
            } else {
                // With flag A set, only the controls layout becomes visible, while the side panels
                // stay bare and the other views stay hidden; otherwise the normal side panel
                // drawables come back.
                if (PlayerActivity.isFlagA(activity)) {
                    PlayerActivity.getBrightnessPanel(activity).setBackgroundResource(0);
                    PlayerActivity.getLayoutPanel(activity).setBackgroundResource(0);
                    PlayerActivity.getLayoutG(activity).setVisibility(View.INVISIBLE);
                    PlayerActivity.getLayoutTrack(activity).setVisibility(View.INVISIBLE);
                    PlayerActivity.getLayoutCenter(activity).setVisibility(View.INVISIBLE);
                    PlayerActivity.getControlsLayout(activity).setVisibility(View.VISIBLE);
                    PlayerActivity.getLayoutE(activity).setVisibility(View.INVISIBLE);
                    PlayerActivity.getBrightnessPanel(activity).setVisibility(View.INVISIBLE);
                    PlayerActivity.getNextButton(activity).setVisibility(View.INVISIBLE);
                } else {
                    PlayerActivity.getBrightnessPanel(activity).setBackgroundResource(R.drawable.left_side_panel_normal);
                    PlayerActivity.getLayoutPanel(activity).setBackgroundResource(R.drawable.right_side_panel_normal);
                    PlayerActivity.getControlsLayout(activity).setVisibility(View.VISIBLE);
                }
                PlayerActivity.setPlaying(activity, true);
                // A TimerTask can't be scheduled twice, so each show creates a new one; storing it
                // lets the next tap cancel it before it fires.
                PlayerActivity.setHideTask(activity, new ControlsTimerTask(this));
                PlayerActivity.getTimer(activity).schedule(PlayerActivity.getHideTask(activity), 4000);
            }
        }
    }
}
