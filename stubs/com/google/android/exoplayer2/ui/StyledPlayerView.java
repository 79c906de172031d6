// Plain stand-in for ExoPlayer 2's StyledPlayerView (a renderer; not served to Maven here): a frame
// that holds its player and resize mode and draws no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;

public class StyledPlayerView extends FrameLayout {
	private ExoPlayer player;
	private int resizeMode;

	public StyledPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPlayer(ExoPlayer player) {
		this.player = player;
	}

	public ExoPlayer getPlayer() {
		return player;
	}

	public void setResizeMode(int resizeMode) {
		this.resizeMode = resizeMode;
	}

	public int getResizeMode() {
		return resizeMode;
	}
}
