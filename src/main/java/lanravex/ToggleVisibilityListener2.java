/*
 * Shows or hides the section screen's search box on each click, tracking the state in a counter
 * kept on the activity.
 */
package lanravex;

import android.view.View;

import dalremex.tv.SectiontwoActivity;

public class ToggleVisibilityListener2  implements View.OnClickListener{
    final SectiontwoActivity activity;

    public ToggleVisibilityListener2(SectiontwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            // State 0 hides the box and moves to 1; any other value shows it and subtracts 1, so
            // starting from 0, clicks alternate between hide and show.
            if (SectiontwoActivity.getSearchToggleState(activity) == 0) {
                SectiontwoActivity.getSearchEdit(activity).setVisibility(View.GONE);
                SectiontwoActivity.setSearchToggleState(activity, SectiontwoActivity.getSearchToggleState(activity) + 1);
            } else {
                SectiontwoActivity.getSearchEdit(activity).setVisibility(View.VISIBLE);
                SectiontwoActivity.setSearchToggleState(activity, SectiontwoActivity.getSearchToggleState(activity) - 1);
            }
    }
}
