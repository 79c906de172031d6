/*
 * Toggles the player controls on click, but only while getPosI returns 1.0. When the getPlaying
 * flag is set, it hides the controls, clears the flag and cancels the pending hide task. Otherwise
 * it shows the controls in one of two layouts chosen by isFlagA, sets the flag and schedules a new
 * hide task on the shared timer.
 */
package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;
import dalremex.tv.R;

public class PlayerControlClickListener implements View.OnClickListener {
final PlayerActivity activity;

public PlayerControlClickListener(PlayerActivity activity) {
this.activity = activity;
}


@Override
public void onClick(View view) {
if (PlayerActivity.getPosI(activity) == 1.0) {
if (PlayerActivity.getPlaying(activity)) {
PlayerActivity.getControlsLayout(activity).setVisibility(View.INVISIBLE);
PlayerActivity.setPlaying(activity, false);
// Cancelling keeps the scheduled task from firing after this click has already hidden the
// controls.
PlayerActivity.getHideTask(activity).cancel();
} else {
// With isFlagA set, the panel backgrounds are cleared and the surrounding layouts hidden, so only
// the controls layout shows. Otherwise the low brightness and volume icons are set.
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
PlayerActivity.getBrightnessPanel(activity).setBackgroundResource(R.drawable.icon_brightness_low);
PlayerActivity.getLayoutPanel(activity).setBackgroundResource(R.drawable.icon_volume_low);
PlayerActivity.getControlsLayout(activity).setVisibility(View.VISIBLE);
}
PlayerActivity.setPlaying(activity, true);
// hide the controls again after four seconds
PlayerActivity.setHideTask(activity, new ProgressTimerTask(this));
// A new task is made each time because a TimerTask that has run or been cancelled cannot be
// scheduled again.
PlayerActivity.getTimer(activity).schedule(PlayerActivity.getHideTask(activity), 4000L);
}
}
}
}
