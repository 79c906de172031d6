/*
 * On click, leaves SecPlayerActivity for HomeActivity. The listener cancels the player's timer
 * task, points the activity's shared launch intent at HomeActivity with a "welcome" extra, starts
 * it with a fade and finishes the player.
 */
package lanravex;

import android.view.View;

import dalremex.tv.HomeActivity;
import dalremex.tv.SecPlayerActivity;

public class ExitToHomeListener implements View.OnClickListener{
final SecPlayerActivity activity;

public ExitToHomeListener(SecPlayerActivity act) {
activity = act;
}

@Override
public void onClick(View v) {
// The timer task is cancelled first so it does not run on an activity that is finishing.
activity.cancelTask(SecPlayerActivity.getTimerTask(activity));
SecPlayerActivity.getLaunchIntent(activity).setClass(activity.getApplicationContext(), HomeActivity.class);
SecPlayerActivity.getLaunchIntent(activity).putExtra("welcome", "welcome");
activity.startActivity(SecPlayerActivity.getLaunchIntent(activity));
activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
activity.finish();
}



}
