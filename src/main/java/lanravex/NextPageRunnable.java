/*
 * Fetches the next page of TMDB search results for the text in VideoActivity's search field. With
 * text present it shows a blocking spinner, marks the activity as searching, increments the page
 * counter and sends a GET through the movie or TV request object, picked by the intent's "type"
 * extra, with the matching callback. An empty field only gets an error message.
 */
package lanravex;

import android.net.Uri;

import com.kaopiz.kprogresshud.KProgressHUD;

import dalremex.tv.VideoActivity;

class NextPageRunnable implements Runnable {
  final NextPageTimerTask owner;

  NextPageRunnable(NextPageTimerTask owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // Reached from NextPageTimerTask through owner.outer.activity; the check uses raw length, so
    // whitespace-only text still starts a search.
    if (VideoActivity.getSearchEdit(owner.outer.activity).getText().toString().length() > 0) {
      owner.outer.activity.progressHud = KProgressHUD.create(owner.outer.activity)
      .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
      .setLabel("Please wait")
      .setCancellable(false)
      .setAnimationSpeed(2)
      .setDimAmount(0.5f)
      .show();
      VideoActivity.setSearching(owner.outer.activity, true);
      // Any type other than "movie", for example "series" from SeriesDialogClickListener2, takes
      // the TV branch.
      if (owner.outer.activity.getIntent().getStringExtra("type").equals("movie")) {
        // Each step adds 1 to the search page, which is sent truncated to a long,
        // so 2.0 becomes 3.0 and sends "page=3".
        VideoActivity.setSearchPage(owner.outer.activity, VideoActivity.getSearchPage(owner.outer.activity) + 1.0);
        // The query goes through Uri.encode, so typing star wars sends query=star%20wars.
        VideoActivity
        .getMovieSearchRequest(owner.outer.activity)
        .send(
        "GET",
        "https://api.themoviedb.org/3/search/movie?api_key=".concat(VideoActivity.getApiKey(
        owner.outer.activity).concat(
        "&language=en-US&page=".concat(String.valueOf((
        long)(VideoActivity.getSearchPage(owner.outer.activity))).concat(
        "&query=".concat(Uri.encode(VideoActivity.getSearchEdit(
        owner.outer.activity).getText().toString()).concat("&include_adult=false")))))),
        "A", VideoActivity.getMovieSearchCallback(owner.outer.activity));
      }
      else {
        // Same page step as the movie branch: a page of 1.0 becomes 2.0 and the URL carries
        // page=2.
        VideoActivity.setSearchPage(owner.outer.activity, VideoActivity.getSearchPage(owner.outer.activity) + 1.0);
        VideoActivity
        .getTvSearchRequest(owner.outer.activity)
        .send(
        "GET",
        "https://api.themoviedb.org/3/search/tv?api_key=".concat(VideoActivity.getApiKey(
        owner.outer.activity).concat(
        "&language=en-US&page=".concat(String.valueOf((
        long)(VideoActivity.getSearchPage(owner.outer.activity))).concat(
        "&query=".concat(Uri.encode(VideoActivity.getSearchEdit(owner.outer.activity).getText().toString()).concat(
        "&include_adult=false")))))),
        "A", VideoActivity.getTvSearchCallback(owner.outer.activity));
      }
    }
    else {
      VideoActivity.getSearchEdit(owner.outer.activity).setError("Enter you movie name");
    }
  }
}
