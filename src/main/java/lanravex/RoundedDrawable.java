/*
 * GradientDrawable with a single call that sets corner radius, stroke and fill.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.PlaylistActivity;

public class RoundedDrawable extends GradientDrawable {
	final PlaylistActivity activity;

	public RoundedDrawable(final PlaylistActivity activity) {
		this.activity = activity;
	}

	/**
	 * Returns this, so calls can be chained. For example, withStyle(20, 2, border, fill) gives 20
	 * px corners and a 2 px border.
	 */
	public GradientDrawable withStyle(int rounded, int strokeWidth, int borderColor, int backgroundColor) {
		setCornerRadius(rounded);
		setStroke(strokeWidth, borderColor);
		setColor(backgroundColor);
		return this;
	}
}
