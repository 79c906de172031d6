/*
 * Filters the section grid as the search text changes, matching the typed text against each item's
 * name without regard to case. When the search field is empty, the grid goes back to the full
 * list.
 */
package lanravex;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.HashMap;

import dalremex.tv.SectiontwoActivity;

public class SearchTextWatcher4 implements TextWatcher {
    final SectiontwoActivity activity;
    public SearchTextWatcher4(SectiontwoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        if (SectiontwoActivity.getSearchEdit(activity).getText().toString().length() != 0) {
            // Walk the items from the last one down, keeping those whose name matches
            SectiontwoActivity.setFilterIndex(activity, SectiontwoActivity.getFreeSectionList(activity).size() - 1);
            SectiontwoActivity.getFilteredSectionList(activity).clear();

            // The loop runs once per item while the shared filter index counts down from the last
            // item, so matches come out in reverse. For items A, B and C where A and C match, the
            // filtered list is C, A.
            for (int i = 0; i < SectiontwoActivity.getFreeSectionList(activity).size(); ++i) {
                // Items without a name key are skipped; the match is a substring test on the
                // lowercased name and lowercased query.
                if (SectiontwoActivity.getFreeSectionList(activity).get((int) SectiontwoActivity.getFilterIndex(activity)).containsKey("name") && SectiontwoActivity.getFreeSectionList(activity).get((int) SectiontwoActivity.getFilterIndex(activity)).get("name").toString().toLowerCase().contains(text.toLowerCase())) {
                    SectiontwoActivity.getFilteredSectionList(activity).add(SectiontwoActivity.getFreeSectionList(activity).get((int) SectiontwoActivity.getFilterIndex(activity)));
                }
                SectiontwoActivity.setFilterIndex(activity, SectiontwoActivity.getFilterIndex(activity) - 1);
            }
            // A new adapter is set on every change; an empty source list leaves the loop unrun,
            // and the grid shows nothing.
            SectiontwoActivity.getGridView(activity).setAdapter(new ImageListAdapter(activity, SectiontwoActivity.getFilteredSectionList(activity)));
        } else {
            SectiontwoActivity.getGridView(activity).setAdapter(new ImageListAdapter(activity, SectiontwoActivity.getFreeSectionList(activity)));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
