/*
 * Filters the live-event grid as the user types in the activity's search field. Each text change
 * rebuilds the activity's filtered list from the full event list and installs a new ChannelAdapter
 * over it, or over the full list once the field is empty. The other two watcher callbacks do
 * nothing.
 */
package lanravex;

import android.text.Editable;
import android.text.TextWatcher;

import dalremex.tv.FullliveeventActivity;

public class SearchTextWatcher5 implements TextWatcher {
    final FullliveeventActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SearchTextWatcher5(FullliveeventActivity fullliveeventActivity) {
        activity = fullliveeventActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String string = charSequence.toString();
        // Tests the search field's own text rather than charSequence. When it is empty, the grid
        // is rebound to the full event list.
        if (FullliveeventActivity.getSearchEditText(activity).getText().toString().length() != 0) {
            // The shared filter index starts at the last element and is decremented once per pass,
            // so the loop visits events from last to first and matches are stored in reverse
            // order; with three events it reads indices 2, 1, 0.
            FullliveeventActivity.setFilterIndex(activity, FullliveeventActivity.getLiveEvents(activity).size() - 1);
            FullliveeventActivity.getFilteredEvents(activity).clear();
            for (int i4 = 0; i4 < FullliveeventActivity.getLiveEvents(activity).size(); i4++) {
                // Matching is a case-insensitive substring test on the name; entries without a
                // name key are skipped.
                if (FullliveeventActivity.getLiveEvents(activity).get((int) FullliveeventActivity.getFilterIndex(activity)).containsKey("name") && FullliveeventActivity.getLiveEvents(activity).get((int) FullliveeventActivity.getFilterIndex(activity)).get("name").toString().toLowerCase().contains(string.toLowerCase())) {
                    FullliveeventActivity.getFilteredEvents(activity).add(FullliveeventActivity.getLiveEvents(activity).get((int) FullliveeventActivity.getFilterIndex(activity)));
                }
                FullliveeventActivity fullliveeventActivity = activity;
                FullliveeventActivity.setFilterIndex(fullliveeventActivity, FullliveeventActivity.getFilterIndex(fullliveeventActivity) - 1.0d);
            }
            FullliveeventActivity.getGridView(activity).setAdapter(new ChannelAdapter(activity, FullliveeventActivity.getFilteredEvents(activity)));
            return;
        }
        FullliveeventActivity.getGridView(activity).setAdapter(new ChannelAdapter(activity, FullliveeventActivity.getLiveEvents(activity)));
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
