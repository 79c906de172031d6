/*
 * Reruns a search from a tapped history row. The row's "txt" becomes VideoActivity's query, a
 * blocking progress HUD is shown, paging resets to page 1 with both page buttons disabled, and a
 * TMDB movie or TV search is sent depending on the intent's "type" extra. Setting the searching
 * flag lets SearchCallback save the query to history when results arrive, if it is not already
 * there.
 */
package lanravex;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;

import dalremex.tv.VideoActivity;

public class SearchResultClickListener implements AdapterView.OnItemClickListener {
    final VideoActivity activity;

    public SearchResultClickListener(VideoActivity activity) {
        this.activity = activity;
    }

     @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The tapped row's "txt" value becomes the search query and is also sent as the query
        // below.
        VideoActivity.setSearchQuery(activity, VideoActivity.getHistoryList(activity).get((int) position).get("txt").toString());
        // The HUD is stored on the activity so the reply path can dismiss it; users cannot cancel
        // it.
        activity.progressHud = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        VideoActivity.setSearching(activity, true);
        // The page restarts at 1, matching the hard-coded page=1 in both URLs below.
        VideoActivity.setSearchPage(activity, 1);
        if (activity.getIntent().getStringExtra("type")
                .equals("movie")) {
            // Both paging buttons are disabled before sending, in either branch.
            VideoActivity.getNextPageButton(activity).setEnabled(false);
            VideoActivity.getPrevPageButton(activity).setEnabled(false);
            // By operator precedence, each .concat binds to the operand just before it:
            // "=".concat("1") and Uri.encode(query).concat("&include_adult=false"). The URL
            // therefore reads …&page=1&query=<encoded>&include_adult=false; for example, "star
            // wars" is sent as star%20wars.
            VideoActivity.getMovieSearchRequest(activity).send("GET",
                    "https://api.themoviedb.org/3/search/movie?"
                            + "api_key="
                            + VideoActivity.getApiKey(activity)
                            + "&language=en-US"
                            + "&"
                            + "page"
                            + "="
                            .concat(String.valueOf(1L))
                            + "&" + "query" + "=" + Uri.encode(VideoActivity.getHistoryList(activity).get((int) position).get("txt").toString())
                            .concat("&include_adult=false")
                    , "A",
                    VideoActivity.getMovieSearchCallback(activity));
        }
        else {
            VideoActivity.getNextPageButton(activity).setEnabled(false);
            VideoActivity.getPrevPageButton(activity).setEnabled(false);
            // Builds the same URL shape with nested concat calls, against the TV endpoint and with
            // the TV callback.
            VideoActivity.getTvSearchRequest(activity)
                    .send("GET", "https://api.themoviedb.org/3/search/tv?api_key=" + VideoActivity.getApiKey(activity).concat("&language=en-US&page=".concat(String.valueOf(1L).concat("&query=".concat(Uri.encode(VideoActivity.getHistoryList(activity).get((int) position).get("txt").toString()).concat("&include_adult=false"))))), "A", VideoActivity.getTvSearchCallback(activity));
        }

    }
}
