/*
 * Filters the channel grid as the search text changes. For non-empty text it collects channels
 * whose "name" contains the typed text, ignoring case, into the activity's filtered list and shows
 * them with a new ChannelListAdapter2. Empty text restores the full channel list. The filter index
 * is activity state, stored as a double and cast back to int for each lookup.
 */
package lanravex;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.HashMap;

import dalremex.tv.ZongtvActivity;

public class SearchTextWatcher3 implements TextWatcher {
	final ZongtvActivity activity;
	public SearchTextWatcher3(ZongtvActivity activity) {
		this.activity = activity;
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String text = s.toString();
		// Reads the search box itself rather than s. When the box is empty, no filtering runs and
		// the full channel list is shown.
		if (ZongtvActivity
				.getSearchEdit(activity).getText().toString().length() != 0) {
			// Starts at the last index; for an empty list this is -1, but the loop then runs zero
			// times.
			ZongtvActivity.setFilterIndex(activity, (double)(ZongtvActivity.getChannelList(activity).size() - 1));
			// Cleared first so matches from the previous keystroke do not remain.
			ZongtvActivity.getFilteredChannels(activity).clear();
			// walks the channel list from the last entry to the first
			for (int index = 0; index < (int)(ZongtvActivity.getChannelList(activity).size()); index++) {
				// Entries without a "name" key are skipped and never match.
				if (ZongtvActivity
						.getChannelList(activity).get((int)ZongtvActivity.getFilterIndex(activity)).containsKey("name")) {
					if (ZongtvActivity
							.getChannelList(activity).get((int)ZongtvActivity.getFilterIndex(activity)).get("name").toString().toLowerCase().contains(text.toLowerCase())) {
						// Matches are collected in reverse list order: if channels A, B and C all
						// match, the filtered list is C, B, A.
						ZongtvActivity.getFilteredChannels(activity).add(ZongtvActivity.getChannelList(activity).get((int)ZongtvActivity.getFilterIndex(activity)));
					}
				}
				ZongtvActivity.setFilterIndex(activity, ZongtvActivity.getFilterIndex(activity) - 1);
			}
			ZongtvActivity.getChannelGrid(activity).setAdapter(new ChannelListAdapter2(activity, ZongtvActivity.getFilteredChannels(activity)));
		} else {
			ZongtvActivity.getChannelGrid(activity).setAdapter(new ChannelListAdapter2(activity, ZongtvActivity.getChannelList(activity)));
		}
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		
	}
}
