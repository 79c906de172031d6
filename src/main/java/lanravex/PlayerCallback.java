/*
 * DataCallback for the player activity. onResult receives a request tag and a message, such as the
 * exception message from ApiClient, and onResultWithData adds a decoded map.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.ExoplayerActivity;

public class PlayerCallback implements DataCallback {
	final ExoplayerActivity activity;

	public PlayerCallback(final ExoplayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(final String tag, final String message) {

	}

	@Override
	public void onResultWithData(final String tag,  final String message,  final HashMap<String, Object> data) {

	}

}
