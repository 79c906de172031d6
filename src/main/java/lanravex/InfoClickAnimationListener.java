/*
 * Click handler that plays the Info screen's click animation on its menu button, whichever view
 * was tapped.
 */
package lanravex;

import android.view.View;

import dalremex.tv.InfoActivity;

public class InfoClickAnimationListener implements View.OnClickListener {
	final InfoActivity activity;
	
	public InfoClickAnimationListener(InfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity._clickAnimation(InfoActivity.getMenuButton(activity));
	}
}
