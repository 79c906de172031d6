package lanravex;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.HashMap;

import dalremex.tv.SectiontwoActivity;

/**
 * Filters the items by case-insensitive substring match on their "name" value as the text changes.
 */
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
        // Tests the field's own text, while the match below uses the CharSequence passed in.
        if (SectiontwoActivity.getSearchField(activity).getText().toString().length() != 0) {
            // Walk the items from the last one down, keeping those whose name matches
            SectiontwoActivity.setSearchIndex(activity, SectiontwoActivity.getItems(activity).size() - 1);
            SectiontwoActivity.getFilteredItems(activity).clear();

            // Runs once per item while the index counts down, so with 3 items it checks 2, 1 and
            // then 0, and matches are added in reverse order.
            for (int i = 0; i < SectiontwoActivity.getItems(activity).size(); ++i) {
                // Items without a "name" key never match.
                if (SectiontwoActivity.getItems(activity).get((int) SectiontwoActivity.getSearchIndex(activity)).containsKey("name") && SectiontwoActivity.getItems(activity).get((int) SectiontwoActivity.getSearchIndex(activity)).get("name").toString().toLowerCase().contains(text.toLowerCase())) {
                    SectiontwoActivity.getFilteredItems(activity).add(SectiontwoActivity.getItems(activity).get((int) SectiontwoActivity.getSearchIndex(activity)));
                }
                SectiontwoActivity.setSearchIndex(activity, SectiontwoActivity.getSearchIndex(activity) - 1);
            }
            SectiontwoActivity.getItemListView(activity).setAdapter(new ImageListAdapter(activity, SectiontwoActivity.getFilteredItems(activity)));
        } else {
            SectiontwoActivity.getItemListView(activity).setAdapter(new ImageListAdapter(activity, SectiontwoActivity.getFilteredItems(activity)));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
