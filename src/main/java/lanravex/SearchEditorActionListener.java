/*
 * Routes the keyboard's search action to a click on the activity's search icon, so both paths run
 * the same search code.
 */
package lanravex;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import dalremex.tv.VideoActivity;

/** Clicks the search button when the keyboard's search action is pressed. */
public class SearchEditorActionListener implements TextView.OnEditorActionListener{
	final VideoActivity video;
	public SearchEditorActionListener(final VideoActivity activity) {super();
	video = activity;}
	@Override
	public boolean onEditorAction(TextView v, int action, KeyEvent event) {if (action == EditorInfo.IME_ACTION_SEARCH){VideoActivity.getSearchIcon(video).performClick();
	// Only the search action is consumed; other actions return false for default handling.
	return true;}
	return false;}
}
