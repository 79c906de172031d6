/*
 * Search button handler that, for non-empty text, shows a non-cancellable progress HUD, resets the
 * activity's search state to page 1, and sends a GET to the movie or TV search endpoint with the
 * request object and callback that match the mode.
 */
package lanravex;

import android.net.Uri;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;

import dalremex.tv.VideoActivity;

/** <p>Starts a TMDB search for the query typed in VideoActivity.</p>
 * <p>Movie mode uses the movie endpoint and TV mode uses the TV endpoint, each with its own request and listener. */
public class VideoSearchClickListener implements View.OnClickListener{
	final VideoActivity video;
	public VideoSearchClickListener(VideoActivity activity){super();
	video = activity;}
	@Override public void onClick(View view) {
		// Length is taken untrimmed, so whitespace-only text still starts a search.
		if (VideoActivity.getSearchEdit(video).getText().toString().length() > 0) {
		video.progressHud = KProgressHUD.create(video)
				.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
				.setLabel("Please wait")
				.setCancellable(false)
				.setAnimationSpeed(2)
				.setDimAmount(0.5f)
				.show();
			VideoActivity.setSearching(video, true);
			VideoActivity.setSearchPage(video, 1);
			VideoActivity.setSearchQuery(video, VideoActivity.getSearchEdit(video).getText().toString());
		// The launching intent must carry a "type" extra; any value other than "movie" takes the
		// TV branch.
		if (video.getIntent().getStringExtra("type").equals("movie")) {
			// The query is percent-encoded, e.g. "star wars" becomes "star%20wars", and the page
			// is always "1", matching the stored page.
			VideoActivity.getMovieSearchRequest(video).send(
				"GET", 
				"https://api.themoviedb.org/3/search/movie?api_key=" + VideoActivity.getApiKey(video) + "&language=en-US&page=" + String.valueOf((long)(1)) + "&query=" + Uri.encode(VideoActivity.getSearchEdit(video).getText().toString()).concat("&include_adult=false"), 
				"A", VideoActivity.getMovieSearchCallback(video));
			} else {
				VideoActivity.getTvSearchRequest(video).send(
				"GET", 
				"https://api.themoviedb.org/3/search/tv?api_key=" + VideoActivity.getApiKey(video) + "&language=en-US&page=" + String.valueOf((long)(1)) + "&query=" + Uri.encode(VideoActivity.getSearchEdit(video).getText().toString()).concat("&include_adult=false"), 
				"A", VideoActivity.getTvSearchCallback(video));}
		} else {
			// Empty text only shows this error on the field; no request or HUD is started.
			VideoActivity.getSearchEdit(video).setError("Enter you movie name");
		}
}

}
