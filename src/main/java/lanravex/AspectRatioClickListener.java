/*
 * Cycles the video size through a series of steps, using a step counter kept in PlayerActivity.
 * Each click advances the counter, resizes the video view to the screen size plus a fixed number
 * of pixels for that step, and shows the step's label in the subtitle view. Every click also
 * stores a new ScheduledHideTask through setHideTask and schedules it on the activity's shared
 * timer to run one second later.
 */
package lanravex;

import android.view.View;
import android.widget.LinearLayout;

import dalremex.tv.PlayerActivity;

public class AspectRatioClickListener implements View.OnClickListener {
final PlayerActivity activity;

public AspectRatioClickListener(PlayerActivity activity) {
this.activity = activity;
}


@Override
public void onClick(View view) {
// Steps are whole numbers, so the exact double comparisons below match. Example: from 3.0 a click
// gives 4.0, the view grows by 2000 pixels each way and "200%" is shown.
PlayerActivity.setPosM(activity, PlayerActivity.getPosM(activity) + 1.0);
PlayerActivity.getTvSubtitle(activity).setVisibility(View.VISIBLE);
// A fresh task is created on every click because a TimerTask can be scheduled only once.
PlayerActivity.setHideTask(activity, new ScheduledHideTask(this));
PlayerActivity.getTimer(activity).schedule(PlayerActivity.getHideTask(activity), 1000L);
if (PlayerActivity.getPosM(activity) == 1.0) {
PlayerActivity.getVideoView(activity).setLayoutParams(new LinearLayout.LayoutParams(AppUtils.getScreenWidth(activity.getApplicationContext()) + 200, AppUtils.getScreenHeight(activity.getApplicationContext()) + 200));
PlayerActivity.getTvSubtitle(activity).setText("10%");
}
if (PlayerActivity.getPosM(activity) == 2.0) {
PlayerActivity.getVideoView(activity).setLayoutParams(new LinearLayout.LayoutParams(AppUtils.getScreenWidth(activity.getApplicationContext()) + 500, AppUtils.getScreenHeight(activity.getApplicationContext()) + 500));
PlayerActivity.getTvSubtitle(activity).setText("50%");
}
if (PlayerActivity.getPosM(activity) == 3.0) {
PlayerActivity.getVideoView(activity).setLayoutParams(new LinearLayout.LayoutParams(AppUtils.getScreenWidth(activity.getApplicationContext()) + 1000, AppUtils.getScreenHeight(activity.getApplicationContext()) + 1000));
PlayerActivity.getTvSubtitle(activity).setText("CROP");
}
if (PlayerActivity.getPosM(activity) == 4.0) {
PlayerActivity.getVideoView(activity).setLayoutParams(new LinearLayout.LayoutParams(AppUtils.getScreenWidth(activity.getApplicationContext()) + 2000, AppUtils.getScreenHeight(activity.getApplicationContext()) + 2000));
PlayerActivity.getTvSubtitle(activity).setText("200%");
}
if (PlayerActivity.getPosM(activity) == 5.0) {
PlayerActivity.getVideoView(activity).setLayoutParams(new LinearLayout.LayoutParams(AppUtils.getScreenWidth(activity.getApplicationContext()) + 400, AppUtils.getScreenHeight(activity.getApplicationContext()) + 400));
PlayerActivity.getTvSubtitle(activity).setText("RELACIÓN DE ASPECTO");
}
// This check runs right after the one above with the same value. At 5.0 its screen-sized layout
// and label therefore replace the ones just set, and the counter is left at 1.0. The next click
// then lands on 2.0, so later cycles go 50%, CROP, 200%, then fit.
if (PlayerActivity.getPosM(activity) == 5.0) {
PlayerActivity.setPosM(activity, 1.0);
PlayerActivity.getVideoView(activity).setLayoutParams(new LinearLayout.LayoutParams(AppUtils.getScreenWidth(activity.getApplicationContext()), AppUtils.getScreenHeight(activity.getApplicationContext())));
PlayerActivity.getTvSubtitle(activity).setText("AJUSTAR A LA PANTALLA");
}
}
}
