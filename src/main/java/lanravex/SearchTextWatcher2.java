/*
 * Toggles the search field's side buttons and panels from onTextChanged only; the before and after
 * callbacks do nothing.
 */
package lanravex;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import dalremex.tv.VideoActivity;

/** Shows the search button while text is typed and the history panel while the field is empty. */
public class SearchTextWatcher2 implements TextWatcher {

	final VideoActivity video;
	public SearchTextWatcher2(final VideoActivity activity) {super();
	video = activity;}
	@Override
	public void beforeTextChanged(CharSequence c, int start, int before, int count) { }

	@Override
	public void onTextChanged(CharSequence c, int start, int before, int count) {if (c.toString().trim().length() > 0){VideoActivity.getSearchIcon(video).setVisibility(View.VISIBLE);
	VideoActivity.getVoiceButton(video).setVisibility(View.GONE);
	} else {VideoActivity.getVoiceButton(video).setVisibility(View.VISIBLE);
	VideoActivity.getSearchIcon(video).setVisibility(View.GONE);
	VideoActivity.getEmptyLayout(video).setVisibility(View.GONE);
	VideoActivity.getLoadingLayout(video).setVisibility(View.VISIBLE);}

	// This test reads the field untrimmed, so "  " skips this block, while "" also hides the
	// suggestion and empty panels.
	if (VideoActivity.getSearchEdit(video).getText().toString().length() <= 0) {VideoActivity.getLoadingLayout(video).setVisibility(View.VISIBLE);
	VideoActivity.getSuggestionLayout(video).setVisibility(View.GONE);
	VideoActivity.getEmptyMessage(video).setVisibility(View.GONE);
	VideoActivity.getEmptyLayout(video).setVisibility(View.GONE);}}

	@Override
	public void afterTextChanged(Editable e) {
	}

}
