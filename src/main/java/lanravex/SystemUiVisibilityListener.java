/*
 * Keeps SecPlayerActivity fullscreen: whenever a system UI change clears the fullscreen flag, the
 * listener asks the activity to hide the system UI again.
 */
package lanravex;

import android.view.View;

import dalremex.tv.SecPlayerActivity;

public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener{
final SecPlayerActivity activity;

	public SystemUiVisibilityListener(SecPlayerActivity act) {
		activity = act;
	}

	@Override
	public void onSystemUiVisibilityChange(int visibility) {
		if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
			SecPlayerActivity.requestHideSystemUi(activity);
				}
	}
	
}
