// Plain stand-in for ExoPlayer 2's MediaItem (a renderer; not served to Maven here): the address of
// one stream.
package com.google.android.exoplayer2;

import android.net.Uri;

public class MediaItem {
	public final LocalConfiguration localConfiguration;

	private MediaItem(Uri uri) {
		localConfiguration = new LocalConfiguration(uri);
	}

	public static MediaItem fromUri(Uri uri) {
		return new MediaItem(uri);
	}

	public static class LocalConfiguration {
		public final Uri uri;

		LocalConfiguration(Uri uri) {
			this.uri = uri;
		}
	}
}
