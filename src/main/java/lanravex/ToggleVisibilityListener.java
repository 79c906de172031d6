/*
 * Click handler that switches the channel screen's search field between hidden and shown. It
 * tracks the current state in a numeric flag kept on the activity.
 */
package lanravex;

import android.view.View;

import dalremex.tv.ZongtvActivity;

public class ToggleVisibilityListener implements View.OnClickListener {
    final ZongtvActivity activity;

    public ToggleVisibilityListener(ZongtvActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        // State 0 hides the field and moves to 1. Any other value shows the field and subtracts 1,
        // so a flag that starts at 0 alternates 0, 1, 0.
        if ((ZongtvActivity.getSearchToggleState(activity) == 0.0)) {
            ZongtvActivity.getSearchEdit(activity).setVisibility(View.GONE);
            ZongtvActivity.setSearchToggleState(activity, ZongtvActivity.getSearchToggleState(activity) + 1.0);
        } else {
            ZongtvActivity.getSearchEdit(activity).setVisibility(View.VISIBLE);
            ZongtvActivity.setSearchToggleState(activity, ZongtvActivity.getSearchToggleState(activity) - 1.0);
        }
    }
}
