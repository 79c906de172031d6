/*
 * Hides the player's controls layout when clicked, using GONE so the layout also stops taking up
 * space.
 */
package lanravex;

import android.view.View;

import dalremex.tv.ExoplayerActivity;

public class HideViewClickListener implements View.OnClickListener{
final ExoplayerActivity activity;

public HideViewClickListener(ExoplayerActivity act) {
	activity = act;
}

@Override
public void onClick(View v) {
	ExoplayerActivity.getControlsLayout(activity).setVisibility(View.GONE);
}



}
