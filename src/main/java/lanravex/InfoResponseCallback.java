/*
 * Parses an Info screen HTTP reply into the activity's movie map and episode list. Tag A marks the
 * request whose result also ends the progress display and shows the episodes.
 */
package lanravex;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.InfoActivity;

public class InfoResponseCallback implements DataCallback {
	final InfoActivity activity;
	
	public InfoResponseCallback(InfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResultWithData(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
		if (_tag.equals("A")) {
			activity.scheduleDismiss();
		}
		try {
			// Episodes are cleared before parsing, so a failed parse, whose exception is
			// swallowed, leaves the list empty.
			InfoActivity.getEpisodeItems(activity).clear();
			// Any substring null, even one inside ordinary text, sends the body down the N/A
			// replacement path.
			if (_response.contains("null")) {
				// JSON nulls are turned into "N/A" strings before parsing
				activity.setResponseJson(AppUtils.replaceNulls(_response, "N/A"));
				activity.setMovieMap(new Gson().fromJson(activity.getResponseJson(), new PageMapTypeToken(this).getType()));
			} else {
				activity.setMovieMap(new Gson().fromJson(_response, new InfoMapTypeToken(this).getType()));
			}
			if (_response.contains("episodes")) {
				// The episodes value is serialized back to JSON so that Gson can read it again as
				// a typed list of maps.
				activity.setEpisodesJson(new Gson().toJson(activity.getMovieMap().get("episodes"), new PageChangedListTypeToken(this).getType()));
				InfoActivity.getEpisodeItems(activity).addAll(new Gson().fromJson(activity.getEpisodesJson(), new MovieListTypeToken(this).getType()));
				if (_tag.equals("A")) {
					activity.showEpisodes();
				}
			}
		} catch (Exception _e) {
		}
	}

	@Override
	public void onResult(String _tag, String _response) {
		// Only the tag A request reports a connection failure.
		if (_tag.equals("A")) {
			activity.scheduleDismiss();
			AppUtils.showToast(activity.getApplicationContext(), "No internet connection ");
		}
	}
}
