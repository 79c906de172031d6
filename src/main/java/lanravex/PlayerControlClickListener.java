package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;

public class PlayerControlClickListener implements View.OnClickListener {
final PlayerActivity activity;

public PlayerControlClickListener(PlayerActivity activity) {
this.activity = activity;
}


@Override
public void onClick(View view) {
// Taps act only when control mode is 1.
if (PlayerActivity.getControlMode(activity) == 1.0) {
// While playing, a tap hides the controls (INVISIBLE) and cancels the pending auto-hide task.
if (PlayerActivity.getPlaying(activity)) {
PlayerActivity.getControlsLayout(activity).setVisibility(4);
PlayerActivity.setFullscreen(activity, false);
PlayerActivity.getOverlayTask(activity).cancel();
} else {
// When the controls are flagged hidden, the controls layout is shown while the info, center,
// bottom, title and next views stay invisible.
if (PlayerActivity.isControlsHidden(activity)) {
PlayerActivity.getBrightnessPanel(activity).setBackgroundResource(0);
PlayerActivity.getVolumePanel(activity).setBackgroundResource(0);
PlayerActivity.getInfoPanel(activity).setVisibility(4);
PlayerActivity.getCenterPanel(activity).setVisibility(4);
PlayerActivity.getBottomPanel(activity).setVisibility(4);
PlayerActivity.getControlsLayout(activity).setVisibility(0);
PlayerActivity.getTitleView(activity).setVisibility(4);
PlayerActivity.getBrightnessPanel(activity).setVisibility(4);
PlayerActivity.getNextButton(activity).setVisibility(4);
} else {
PlayerActivity.getBrightnessPanel(activity).setBackgroundResource(R.drawable.icon_brightness_low);
PlayerActivity.getVolumePanel(activity).setBackgroundResource(R.drawable.icon_volume_low);
PlayerActivity.getControlsLayout(activity).setVisibility(0);
}
PlayerActivity.setFullscreen(activity, true);
// hide the controls again after four seconds
PlayerActivity.setOverlayTask(activity, new ProgressTimerTask(this));
PlayerActivity.getTimer(activity).schedule(PlayerActivity.getOverlayTask(activity), 4000L);
}
}
}
}
