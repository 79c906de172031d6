/*
 * Closes the live-events screen on any click by calling finish on the FullliveeventActivity given
 * at construction.
 */
package lanravex;

import android.view.View;

import dalremex.tv.FullliveeventActivity;

public class CloseClickListener4 implements View.OnClickListener {
  final FullliveeventActivity activity;

  public CloseClickListener4(FullliveeventActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View _view) {
    activity.finish();
  }
}
