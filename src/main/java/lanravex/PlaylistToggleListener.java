/*
 * Shows or hides the activity's panel view on click, using the search toggle state as a 0 or 1
 * flag.
 */
package lanravex;

import android.view.View;

import dalremex.tv.PlaylistActivity;

public class PlaylistToggleListener implements View.OnClickListener {
final PlaylistActivity activity;

public PlaylistToggleListener(PlaylistActivity activity) {
this.activity = activity;
}


@Override
public void onClick(View view) {
// Any state other than 0.0 hides the panel and counts down by one. From 1.0 this returns the state
// to 0.0, so the next click shows the panel again.
if (PlaylistActivity.getSearchToggleState(activity) == 0.0) {
PlaylistActivity.getPanelView(activity).setVisibility(View.VISIBLE);
PlaylistActivity.setSearchToggleState(activity, PlaylistActivity.getSearchToggleState(activity) + 1.0);
} else {
PlaylistActivity.getPanelView(activity).setVisibility(View.GONE);
PlaylistActivity.setSearchToggleState(activity, PlaylistActivity.getSearchToggleState(activity) - 1.0);
}
}
}
