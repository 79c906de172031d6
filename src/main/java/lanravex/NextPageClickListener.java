/*
 * Handles VideoActivity's next-page button: plays the click animation, then schedules a
 * NextPageTimerTask on the activity's shared timer to fetch the following results page.
 */
package lanravex;

import android.view.View;

import dalremex.tv.VideoActivity;

public class NextPageClickListener implements View.OnClickListener {
  final VideoActivity activity;

  public NextPageClickListener(VideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View _view) {
    activity._clickAnimation(VideoActivity.getNextPageButton(activity));
    // The task is stored on the activity first because schedule reads it back through
    // getTimerTask.
    VideoActivity.setTimerTask(activity, new NextPageTimerTask(this));
    // runs the search 300 ms later
    VideoActivity.getTimer(activity).schedule(VideoActivity.getTimerTask(activity), 300);
  }
}
