// Plain stand-in for ExoPlayer 2's DefaultTrackSelector (a renderer; not served to Maven here): the
// stand-in player has no tracks to choose between.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector {
	public DefaultTrackSelector(Context context) {
	}
}
