/*
 * Dialog button handler that opens the web view screen on the movie embed page for the current id
 * of the Info screen.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.InfoActivity;
import dalremex.tv.WebviewActivity;

public class WatchMovieClickListener implements DialogInterface.OnClickListener {
	final InfoActivity activity;
	
	public WatchMovieClickListener(InfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface _param1, int _param2) {
		InfoActivity.getPlayIntent(activity).setClass(activity.getApplicationContext(), WebviewActivity.class);
		// The URL is the embed base followed by the cleaned id, so id 550 gives
		// .../embed/movie/550, and it is passed as the server extra.
		InfoActivity.getPlayIntent(activity).putExtra("server", "https://vidsrc.to/embed/movie/".concat(InfoActivity.getCleanId(activity)));
		activity.startActivity(InfoActivity.getPlayIntent(activity));
	}
}
