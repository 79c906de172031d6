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
	public void onTextChanged(CharSequence c, int start, int before, int count) {if (c.toString().trim().length() > 0){VideoActivity.getSearchButton(video).setVisibility(View.VISIBLE);
	VideoActivity.getSearchIcon(video).setVisibility(View.GONE);
	} else {VideoActivity.getSearchIcon(video).setVisibility(View.VISIBLE);
	VideoActivity.getSearchButton(video).setVisibility(View.GONE);
	VideoActivity.getResultsPanel(video).setVisibility(View.GONE);
	VideoActivity.getHistoryPanel(video).setVisibility(View.VISIBLE);}

	// This check does not trim, so the results list and title are hidden only when the field holds
	// no characters at all.
	if (VideoActivity.getSearchInput(video).getText().toString().length() <= 0) {VideoActivity.getHistoryPanel(video).setVisibility(View.VISIBLE);
	VideoActivity.getResultsList(video).setVisibility(View.GONE);
	VideoActivity.getResultsTitle(video).setVisibility(View.GONE);
	VideoActivity.getResultsPanel(video).setVisibility(View.GONE);}}

	@Override
	public void afterTextChanged(Editable e) {
	}

}
