/*
 * Shows or hides the live-events search box on each click, using a numeric toggle state kept on
 * FullliveeventActivity.
 */
package lanravex;

import android.view.View;

import dalremex.tv.FullliveeventActivity;

public class ToggleVisibilityClickListener implements View.OnClickListener {
  final FullliveeventActivity activity;

  public ToggleVisibilityClickListener(FullliveeventActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View _view) {
    // State 0.0 hides the box and moves to 1; any other value shows it and subtracts 1, so
    // starting from 0 the clicks alternate hide, show, hide.
    if (FullliveeventActivity.getSearchToggleState(activity) == 0.0) {
      FullliveeventActivity.getSearchEditText(activity).setVisibility(View.GONE);
      FullliveeventActivity.setSearchToggleState(activity, FullliveeventActivity.getSearchToggleState(activity) + 1);
    }
    else {
      FullliveeventActivity.getSearchEditText(activity).setVisibility(View.VISIBLE);
      FullliveeventActivity.setSearchToggleState(activity, FullliveeventActivity.getSearchToggleState(activity) - 1);
    }
  }
}
