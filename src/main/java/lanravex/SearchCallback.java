/*
 * Receives search replies for VideoActivity and turns them into UI state. A connection failure
 * shows a fixed message. A data reply is parsed with Gson into a map, its "results" array is
 * re-serialized and parsed into a list of maps that fills a two-column grid, and the query may be
 * appended to the stored history. All state is read and written through VideoActivity's static
 * accessors, and every path first dismisses the progress HUD.
 */
package lanravex;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.VideoActivity;

/**
 * Handles search replies: parses TMDB-style JSON into the result grid and records new queries in
 * history.
 */
public class SearchCallback implements DataCallback {

    final VideoActivity activity;

    public SearchCallback(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String tag, String response) {
        // Treats this reply as a connection failure: the loading and result views are hidden and
        // the message view shows a fixed no-connection text.
        activity.dismissProgressDelayed();
        VideoActivity.getLoadingLayout(activity).setVisibility(View.GONE);
        VideoActivity.getEmptyMessage(activity).setVisibility(View.VISIBLE);
        VideoActivity.getEmptyLayout(activity).setVisibility(View.GONE);
        VideoActivity.getEmptyMessage(activity).setText("No Internet Connection!");
    }

    @Override
    public void onResultWithData(String tag, String response, HashMap<String, Object> data) {
        try {
            activity.dismissProgressDelayed();
            // A body containing the text "null" is first passed through replaceNulls with "N/A";
            // the rewritten text is stored as the current title and is what gets parsed.
            if (response.contains("null")) {
                VideoActivity.setCurrentTitle(activity, AppUtils.replaceNulls(response, "N/A"));
                VideoActivity.setHistoryMap(activity, new Gson().fromJson(VideoActivity.getCurrentTitle(activity),
                        new MapTypeToken5(this).getType()));
            } else {
                VideoActivity.setHistoryMap(activity, new Gson().fromJson(response,
                        new MapTypeToken2(this).getType()));
            }

            // A plain substring test on the raw body; a reply without "results" anywhere shows "No
            // result found" instead of the grid.
            if (response.contains("results")) {
                // The results value is turned back into JSON and parsed again with
                // ListMapTypeToken, so the download list is typed as a list of string-keyed maps.
                VideoActivity.setPendingUrl(activity, new Gson().toJson(VideoActivity.getHistoryMap(activity).get("results" + ""), new EventMapTypeToken(this).getType()));
                VideoActivity.setDownloadList(activity, new Gson().fromJson(VideoActivity.getPendingUrl(activity),
                        new ListMapTypeToken(this).getType()));

                // An empty array such as "results":[] takes this branch, hiding both the grid area
                // and the suggestions.
                if (VideoActivity.getDownloadList(activity).size() == 0) {
                    VideoActivity.getLoadingLayout(activity).setVisibility(View.GONE);
                    VideoActivity.getEmptyMessage(activity).setVisibility(View.VISIBLE);
                    VideoActivity.getEmptyLayout(activity).setVisibility(View.GONE);
                    VideoActivity.getSuggestionLayout(activity).setVisibility(View.GONE);
                    VideoActivity.getEmptyMessage(activity).setText("No result found");
                } else {
                    // Non-empty results show the grid and suggestions and install a fresh adapter
                    // over the new list, laid out as two columns with 2px spacing.
                    VideoActivity.getLoadingLayout(activity).setVisibility(View.GONE);
                    VideoActivity.getEmptyMessage(activity).setVisibility(View.GONE);
                    VideoActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                    VideoActivity.getSuggestionLayout(activity).setVisibility(View.VISIBLE);
                    VideoActivity.getGridView(activity).setAdapter(new VideoGridAdapter(activity, VideoActivity.getDownloadList(activity)));
                    ((BaseAdapter) VideoActivity.getGridView(activity).getAdapter()).notifyDataSetChanged();
                    VideoActivity.getGridView(activity).setNumColumns(2);
                    VideoActivity.getGridView(activity).setVerticalSpacing(2);
                    VideoActivity.getGridView(activity).setHorizontalSpacing(2);
                    // Puts the query back into the search box, so the field shows the search that
                    // produced these results.
                    VideoActivity.getSearchEdit(activity).setText(VideoActivity.getSearchQuery(activity));

                    // Saves the query only when history is enabled and the query is not already an
                    // entry in the stored history.
                    if (VideoActivity.isSearching(activity) && !VideoActivity.isInHistory(activity, VideoActivity.getSearchQuery(activity))) {
                        // A history entry is a map with "txt" set to the query and "time"
                        // formatted as hh:mm from the activity's calendar. At 14:05 that is
                        // "02:05", because hh is the 12-hour field.
                        VideoActivity.setCurrentItem(activity, new HashMap<String, Object>());
                        VideoActivity.getCurrentItem(activity).put("txt", VideoActivity.getSearchQuery(activity));
                        VideoActivity.getCurrentItem(activity).put("time", new SimpleDateFormat("hh:mm").format(VideoActivity.getCalendar(activity).getTime()));
                        VideoActivity.getHistoryList(activity).add(VideoActivity.getCurrentItem(activity));
                        // The whole history list is re-serialized under "history"; commit writes
                        // synchronously, before this callback returns.
                        VideoActivity.getDataPrefs(activity).edit().putString("history", new Gson().toJson(VideoActivity.getHistoryList(activity))).commit();
                        // Clearing the flag stops later pages of the same search from trying to
                        // add the query again.
                        VideoActivity.setSearching(activity, false);
                    }
                }
            } else {
                VideoActivity.getLoadingLayout(activity).setVisibility(View.GONE);
                VideoActivity.getEmptyMessage(activity).setVisibility(View.VISIBLE);
                VideoActivity.getEmptyLayout(activity).setVisibility(View.GONE);
                VideoActivity.getSuggestionLayout(activity).setVisibility(View.GONE);
                VideoActivity.getEmptyMessage(activity).setText("No result found");
            }
        } catch (final Exception ignored) {
            // Any exception while parsing or binding, such as malformed JSON or a missing results
            // value, ends in the same "No result found" state.
            activity.dismissProgressDelayed();
            VideoActivity.getLoadingLayout(activity).setVisibility(View.GONE);
            VideoActivity.getEmptyMessage(activity).setVisibility(View.VISIBLE);
            VideoActivity.getEmptyLayout(activity).setVisibility(View.GONE);
            VideoActivity.getSuggestionLayout(activity).setVisibility(View.GONE);
            VideoActivity.getEmptyMessage(activity).setText("No result found");
        }
    }
}
