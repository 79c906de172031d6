/*
 * Toggles JsonActivity's search input on each click, tracking the state in a number stored on the
 * activity.
 */
package lanravex;

import android.view.View;

import dalremex.tv.JsonActivity;

public class VisibilityToggleListener implements View.OnClickListener {
    final JsonActivity activity;

    public VisibilityToggleListener(JsonActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // State 0 hides the input and becomes 1; any other value shows it and drops by 1. Starting
        // at 0, clicks alternate between hiding and showing.
        if (JsonActivity.getSearchToggleState(activity) == 0.0) {
            JsonActivity.getSearchInput(activity).setVisibility(View.GONE);
            JsonActivity.setSearchToggleState(activity, JsonActivity.getSearchToggleState(activity) + 1.0);
        } else {
            JsonActivity.getSearchInput(activity).setVisibility(View.VISIBLE);
            JsonActivity.setSearchToggleState(activity, JsonActivity.getSearchToggleState(activity) - 1.0);
        }
    }
}
