/*
 * GradientDrawable whose setCornerAndColor sets a corner radius and fill colour and returns the
 * drawable itself, so it can be built and applied in one expression.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundDrawable extends GradientDrawable {
	final HomeClickListener listener;

	RoundedBackgroundDrawable(HomeClickListener homeClickListener) {

		this.listener = homeClickListener;
	}

	public GradientDrawable setCornerAndColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
