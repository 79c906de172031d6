/*
 * Shows or hides the playlists search field on each click, tracking the state in a counter kept on
 * the activity.
 */
package lanravex;

import android.view.View;

import dalremex.tv.FullplaylistsActivity;

public class ToggleClickListener implements View.OnClickListener {
    final FullplaylistsActivity activity;
    public ToggleClickListener(FullplaylistsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
            // State 0 hides the field and moves to 1; any other value shows it and subtracts 1, so
            // starting from 0, clicks alternate between hide and show.
            if (FullplaylistsActivity.getSearchToggleState(activity) == 0) {
                FullplaylistsActivity.getSearchField(activity).setVisibility(View.GONE);
                FullplaylistsActivity.setSearchToggleState(activity, FullplaylistsActivity.getSearchToggleState(activity) + 1);
            } else {
                FullplaylistsActivity.getSearchField(activity).setVisibility(View.VISIBLE);
                FullplaylistsActivity.setSearchToggleState(activity, FullplaylistsActivity.getSearchToggleState(activity) - 1);
            }
    }
}
