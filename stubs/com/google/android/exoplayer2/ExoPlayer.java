// Plain stand-in for ExoPlayer 2's ExoPlayer (a renderer; not served to Maven here): it decodes and
// shows nothing, but keeps its media items and its prepared / playing / released state.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayer {
	private final List<MediaItem> mediaItems = new ArrayList<>();
	private boolean prepared;
	private boolean playWhenReady;
	private boolean released;

	private ExoPlayer() {
	}

	public void addMediaItem(MediaItem item) {
		mediaItems.add(item);
	}

	public MediaItem getMediaItemAt(int index) {
		return mediaItems.get(index);
	}

	public void prepare() {
		prepared = !released;
	}

	public void play() {
		playWhenReady = true;
	}

	/** Playing once prepared with at least one item, asked to play, and not released. */
	public boolean isPlaying() {
		return prepared && playWhenReady && !released && !mediaItems.isEmpty();
	}

	public void release() {
		released = true;
		prepared = false;
	}

	public static class Builder {
		public Builder(Context context) {
		}

		public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
			return this;
		}

		public ExoPlayer build() {
			return new ExoPlayer();
		}
	}
}
