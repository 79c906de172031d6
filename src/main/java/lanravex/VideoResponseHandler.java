/*
 * Turns a search or listing response into the VideoActivity grid, acting as the DataCallback for
 * its request. onResultWithData parses the body into a map and extracts its results list. It then
 * either shows the grid through a VideoGridAdapter or switches to a "No result found" message, and
 * a successful search also appends the query and a time to the saved history. Any exception along
 * the way leads to the same no-result state. onResult handles a failed request by showing "No
 * Internet Connection!".
 */
package lanravex;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.VideoActivity;

public class VideoResponseHandler implements DataCallback {
    final VideoActivity activity;
    public VideoResponseHandler(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultWithData(String url, String response, HashMap<String, Object> data) {

        try {
            // Dismissed first on the normal paths, and the catch dismisses again, so the progress
            // indicator is cleared when a later step fails too.
            activity.dismissProgressDelayed();
            if ( response.contains("null")){
                VideoActivity.setCurrentTitle(activity, AppUtils.replaceNulls(response, "N/A"));
                VideoActivity.setCurrentItem(activity, (HashMap<String, Object>) new Gson().fromJson(VideoActivity.getCurrentTitle(activity), new PlaylistMapTypeToken(this).getType()));
            }else{
                VideoActivity.setCurrentItem(activity, (HashMap<String, Object>) new Gson().fromJson(response, new MapTypeTokenFirst(this).getType()));
            }
            // Tests the raw text, not the map: if "results" appears but the key is missing, the
            // round trip yields null, size() throws, and the catch shows the no-result state.
            if (response.contains("results")) {
                // The JSON round trip, whose text is kept through setPendingUrl, turns Gson's
                // generic results Object into an ArrayList of maps.
                VideoActivity.setPendingUrl(activity, new Gson().toJson(VideoActivity.getCurrentItem(activity).get("results"), new PlaylistListTypeToken(this).getType()));
                VideoActivity.setDownloadList(activity, (ArrayList<HashMap<String, Object>>) new Gson().fromJson(VideoActivity.getPendingUrl(activity), new PlaylistListTypeToken(this).getType()));
                if (VideoActivity.getDownloadList(activity).size() == (int) 0) {
                    VideoActivity.getLoadingLayout(activity).setVisibility(View.GONE);
                    VideoActivity.getEmptyMessage(activity).setVisibility(View.VISIBLE);
                    VideoActivity.getEmptyLayout(activity).setVisibility(View.GONE);
                    VideoActivity.getSuggestionLayout(activity).setVisibility(View.GONE);
                    VideoActivity.getEmptyMessage(activity).setText("No result found");
                } else {
                    VideoActivity.getLoadingLayout(activity).setVisibility(View.GONE);
                    VideoActivity.getEmptyMessage(activity).setVisibility(View.GONE);
                    VideoActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                    VideoActivity.getSuggestionLayout(activity).setVisibility(View.VISIBLE);
                    VideoActivity.getGridView(activity).setAdapter(new VideoGridAdapter(activity, VideoActivity.getDownloadList(activity)));

                    ((BaseAdapter) VideoActivity.getGridView(activity).getAdapter()).notifyDataSetChanged();
                    // Two columns, with 2-pixel gaps between cells.
                    VideoActivity.getGridView(activity).setNumColumns((int) 2);
                    VideoActivity.getGridView(activity).setVerticalSpacing((int) 2);
                    VideoActivity.getGridView(activity).setHorizontalSpacing((int) 2);
                    VideoActivity.getSearchEdit(activity).setText(VideoActivity.getSearchQuery(activity));
                    // Applies only while searching, and only if the query is not already an
                    // entry in the stored history.
                    if (VideoActivity.isSearching(activity) && !VideoActivity.isInHistory(activity, VideoActivity.getSearchQuery(activity))) {
                        // The current item is replaced by a fresh map that becomes the history
                        // entry, so the parsed response is no longer kept there.
                        VideoActivity.setCurrentItem(activity, new HashMap<>());
                        VideoActivity.getCurrentItem(activity).put("txt", VideoActivity.getSearchQuery(activity));
                        // hh is the 12-hour clock with no am or pm, so 14:05 is stored as 02:05.
                        VideoActivity.getCurrentItem(activity).put("time", new SimpleDateFormat("hh:mm").format(VideoActivity.getCalendar(activity).getTime()));

                        VideoActivity.getHistoryList(activity).add(VideoActivity.getCurrentItem(activity));
                        // The whole history list is rewritten under historyS on each addition.
                        VideoActivity.getDataPrefs(activity).edit().putString("historyS", new Gson().toJson(VideoActivity.getHistoryList(activity))).commit();
                        // Clearing the flag means later responses for the same search add nothing
                        // more to the history.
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
        } catch (Exception e) {
            activity.dismissProgressDelayed();
            VideoActivity.getLoadingLayout(activity).setVisibility(View.GONE);
            VideoActivity.getEmptyMessage(activity).setVisibility(View.VISIBLE);
            VideoActivity.getEmptyLayout(activity).setVisibility(View.GONE);
            VideoActivity.getSuggestionLayout(activity).setVisibility(View.GONE);
            VideoActivity.getEmptyMessage(activity).setText("No result found");
        }
    }   

    @Override
    public void onResult(String tag, String paramString) {
        // Unlike the no-result paths, this leaves the suggestion layout at its current visibility.
        activity.dismissProgressDelayed();
        VideoActivity.getLoadingLayout(activity).setVisibility(View.GONE);
        VideoActivity.getEmptyMessage(activity).setVisibility(View.VISIBLE);
        VideoActivity.getEmptyLayout(activity).setVisibility(View.GONE);
        VideoActivity.getEmptyMessage(activity).setText("No Internet Connection!");
    }
}
