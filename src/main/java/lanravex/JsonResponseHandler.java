/*
 * Handles a JSON list response for JsonActivity. It parses the text with Gson into the activity's
 * item list, hides the scroll view and shows the items in the grid through a ChannelListAdapter.
 * Short lists are also written to the activity's preferences.
 */
package lanravex;

import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.JsonActivity;

public class JsonResponseHandler implements DataCallback {
    final JsonActivity activity;

    public JsonResponseHandler(JsonActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResultWithData(String tag, String response, HashMap<String, Object> tagData) {
        JsonActivity.setItems(activity, (ArrayList) (new Gson()).fromJson(response, new ListTypeToken(this).getType()));
        JsonActivity.getScrollView(activity).setVisibility(View.GONE);
        // Both branches set the same adapter; only the save differs. A list of 2 items is saved
        // under the intent's name extra, while a list of 3 is not.
        if (JsonActivity.getItems(activity).size() > 2) {
            JsonActivity.getGridView(activity).setAdapter(new ChannelListAdapter(activity, JsonActivity.getItems(activity)));
        } else {
            JsonActivity.getGridView(activity).setAdapter(new ChannelListAdapter(activity, JsonActivity.getItems(activity)));
            if (activity.getIntent().hasExtra("name")) {
                JsonActivity.getPrefs(activity).edit().putString(activity.getIntent().getStringExtra("name"), new Gson().toJson(JsonActivity.getItems(activity))).commit();
            }
        }
    }

    @Override
    public void onResult(String tag, String response) {

    }
}
