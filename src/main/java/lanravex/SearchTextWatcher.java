/*
 * Rebuilds the section grid on each text change from the activity's free-section list, using a
 * filtered list and a running index that both live in the activity; only onTextChanged does any
 * work.
 */
package lanravex;

import android.text.Editable;
import android.text.TextWatcher;

import dalremex.tv.SectionActivity;

/**
 * Filters the sections by a case-insensitive substring match on "name" as the text changes.
 */
public class SearchTextWatcher implements TextWatcher {
    final SectionActivity activity;
    public SearchTextWatcher(SectionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        // Emptiness is read from the activity's search field, while the match below uses s.
        if (SectionActivity.getSearchText(activity).getText().toString().length() != 0) {
            // Walks the sections from the last one down, so matches come out in reverse order.
            SectionActivity.setFilterIndex(activity, SectionActivity.getFreeSections(activity).size() - 1);
            SectionActivity.getFilteredSections(activity).clear();
            // The counter i only limits the loop to size() steps; the element read is the one at
            // the stored index, cast to int. Example: with 3 sections, indices 2, 1, 0 are
            // checked.
            for (int i = 0; i < SectionActivity.getFreeSections(activity).size(); i++) {
                // Sections without a "name" key are skipped; both sides are lower-cased, so
                // "Sport" matches the query "sp".
                if (SectionActivity.getFreeSections(activity).get((int) SectionActivity.getFilterIndex(activity)).containsKey("name") && SectionActivity.getFreeSections(activity).get((int) SectionActivity.getFilterIndex(activity)).get("name").toString().toLowerCase().contains(text.toLowerCase())) {
                    SectionActivity.getFilteredSections(activity).add(SectionActivity.getFreeSections(activity).get((int) SectionActivity.getFilterIndex(activity)));
                }
                SectionActivity.setFilterIndex(activity, SectionActivity.getFilterIndex(activity) - 1);
            }
        } else {
            // An empty query shows every free section in its original order.
            SectionActivity.getFilteredSections(activity).clear();
            SectionActivity.getFilteredSections(activity).addAll(SectionActivity.getFreeSections(activity));
        }
        // A new adapter is built on each change, so the grid is rebound from the filtered list
        // every time.
        SectionActivity.getGridView(activity).setAdapter(new SectionAdapter(activity, SectionActivity.getFilteredSections(activity)));
    }
    @Override
    public void afterTextChanged(Editable editable) {
    }
}
