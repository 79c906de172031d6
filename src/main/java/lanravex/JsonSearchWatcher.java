/*
 * Filters the JSON activity's items as the user types and shows the result in the activity's grid.
 * On every text change it rebuilds the activity's shared filtered list. With a query, it keeps the
 * items whose "name" contains the query, ignoring case; with an empty box, it keeps all items. It
 * then sets a fresh ChannelListAdapter on the grid view.
 */
package lanravex;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.HashMap;

import dalremex.tv.JsonActivity;

public class JsonSearchWatcher implements TextWatcher {

    final JsonActivity activity;

    /** Filters the JSON items as the search text changes. */
    public JsonSearchWatcher(JsonActivity activity) {
        this.activity = activity;
    }

    /** Rebuilds the filtered list from items whose name contains the query. */
    @Override
    public void onTextChanged(CharSequence chars, int start, int before, int count) {
        String searchText = chars.toString();
        // An empty search box skips filtering and shows the full item list.
        if (JsonActivity.getSearchInput(this.activity).getText().toString().length() != 0) {
            // The scan walks items from last to first through the activity's filter index, so
            // matches end up in reverse order. With 3 items it reads indexes 2, 1, 0; the loop
            // counter i only counts the steps.
            JsonActivity.setFilterIndex(this.activity, JsonActivity.getItems(this.activity).size() - 1);
            JsonActivity.getFilteredItems(this.activity).clear();
            for (int i = 0; i < JsonActivity.getItems(this.activity).size(); i++) {
                // Items without a "name" key are skipped, and both sides are lowercased, so the
                // name "News" matches the query "ne".
                if (((HashMap) JsonActivity.getItems(this.activity).get((int)JsonActivity.getFilterIndex(this.activity))).containsKey("name") && ((HashMap) JsonActivity.getItems(this.activity).get((int)JsonActivity.getFilterIndex(this.activity))).get("name").toString().toLowerCase().contains(searchText.toLowerCase())) {
                    JsonActivity.getFilteredItems(this.activity).add((HashMap) JsonActivity.getItems(this.activity).get((int)JsonActivity.getFilterIndex(this.activity)));
                }
                JsonActivity.setFilterIndex(this.activity, JsonActivity.getFilterIndex(this.activity) - 1.0d);
            }
            JsonActivity.getGridView(this.activity).setAdapter(new ChannelListAdapter(this.activity, JsonActivity.getFilteredItems(this.activity)));
            return;
        }
        // An empty query copies every item in its original order, so the grid shows the full list.
        JsonActivity.getFilteredItems(this.activity).clear();
        for (int i = 0; i < JsonActivity.getItems(this.activity).size(); i++) {
            JsonActivity.getFilteredItems(this.activity).add((HashMap) JsonActivity.getItems(this.activity).get(i));
        }
        JsonActivity.getGridView(this.activity).setAdapter(new ChannelListAdapter(this.activity, JsonActivity.getFilteredItems(this.activity)));
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence chars, int start, int count, int after) {
    }
}
