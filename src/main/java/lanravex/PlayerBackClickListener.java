/*
 * Closes the player on a back click with a fade transition, first cancelling the activity's timer
 * task so it stops along with the screen.
 */
package lanravex;

import android.view.View;

import dalremex.tv.SecPlayerActivity;

public class PlayerBackClickListener implements View.OnClickListener {
  final SecPlayerActivity activity;

  public PlayerBackClickListener(SecPlayerActivity p1) {
    activity = p1;
  }

  @Override
  public void onClick(View view) {
    activity.cancelTask(SecPlayerActivity.getTimerTask(activity));
    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    activity.finish();
  }
}
