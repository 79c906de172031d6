// Plain stand-in for ExoPlayer 2's TrackSelectionDialogBuilder (a renderer; not served to Maven here):
// builds a real dialog with the given title; the stand-in player has no tracks to list in it.
package com.google.android.exoplayer2.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class TrackSelectionDialogBuilder {
	private final Context context;
	private final CharSequence title;
	private int themeResId;

	public TrackSelectionDialogBuilder(Context context, CharSequence title, DefaultTrackSelector trackSelector, int rendererIndex) {
		this.context = context;
		this.title = title;
	}

	public TrackSelectionDialogBuilder setTheme(int themeResId) {
		this.themeResId = themeResId;
		return this;
	}

	public TrackSelectionDialogBuilder setAllowMultipleOverrides(boolean allow) {
		return this;
	}

	public TrackSelectionDialogBuilder setAllowAdaptiveSelections(boolean allow) {
		return this;
	}

	public TrackSelectionDialogBuilder setShowDisableOption(boolean show) {
		return this;
	}

	public Dialog build() {
		return new AlertDialog.Builder(context, themeResId).setTitle(title)
				.setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).create();
	}
}
