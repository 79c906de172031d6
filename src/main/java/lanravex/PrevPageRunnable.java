/*
 * Steps a search back by one page. It refuses on page 1, requires a non-empty query, shows a
 * blocking progress HUD, decrements the page held in VideoActivity and resends the TMDB movie or
 * TV search for that page. The intent's "type" extra picks the endpoint, and replies go to the
 * activity's matching search callback.
 */
package lanravex;

import android.net.Uri;

import com.kaopiz.kprogresshud.KProgressHUD;

import dalremex.tv.VideoActivity;

class PrevPageRunnable implements Runnable {
    final PrevPageTimerTask owner;

    PrevPageRunnable(PrevPageTimerTask uiUpdateTask) {
        owner = uiUpdateTask;
    }

    /**
     * Previous-page step: the search page number is held as a double.
     */
    public void run() {
        // The page is a double, so this is an exact comparison with 1.0; page 3.0 becomes 2.0
        // below, and the cast to long turns it into "page=2" in the URL.
        if (VideoActivity.getSearchPage(owner.outer.video) == 1.0d) {
            AppUtils.showToast(owner.outer.video.getApplicationContext(), "Can't go back");
        } else if (VideoActivity.getSearchEdit(owner.outer.video).getText().toString().length() > 0) {
            owner.outer.video.progressHud = KProgressHUD.create(owner.outer.video).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("Please wait").setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f).show();
            // Clears the searching flag so SearchCallback does not add this query to history when
            // the reply arrives.
            VideoActivity.setSearching(owner.outer.video, false);
            // Only the exact type "movie" takes this branch; any other value falls through to the
            // TV search.
            if (owner.outer.video.getIntent().getStringExtra("type").equals("movie")) {
                // The page is decremented before the URL is built, so the request asks for the new
                // page, not the current one.
                VideoActivity.setSearchPage(owner.outer.video, VideoActivity.getSearchPage(owner.outer.video) - 1.0d);
                VideoActivity.getMovieSearchRequest(owner.outer.video).send("GET", "https://api.themoviedb.org/3/search/movie?api_key=" + VideoActivity.getApiKey(owner.outer.video).concat("&language=en-US&page=".concat(String.valueOf((long) VideoActivity.getSearchPage(owner.outer.video)).concat("&query=".concat(Uri.encode(VideoActivity.getSearchEdit(owner.outer.video).getText().toString()).concat("&include_adult=false"))))), "A", VideoActivity.getMovieSearchCallback(owner.outer.video));
                return;
            }
            VideoActivity.setSearchPage(owner.outer.video, VideoActivity.getSearchPage(owner.outer.video) - 1.0d);
            VideoActivity.getTvSearchRequest(owner.outer.video).send("GET", "https://api.themoviedb.org/3/search/tv?api_key=" + VideoActivity.getApiKey(owner.outer.video).concat("&language=en-US&page=".concat(String.valueOf((long) VideoActivity.getSearchPage(owner.outer.video)).concat("&query=".concat(Uri.encode(VideoActivity.getSearchEdit(owner.outer.video).getText().toString()).concat("&include_adult=false"))))), "A", VideoActivity.getTvSearchCallback(owner.outer.video));
        } else
            VideoActivity.getSearchEdit(owner.outer.video).setError("Enter you movie name");
    }
}
