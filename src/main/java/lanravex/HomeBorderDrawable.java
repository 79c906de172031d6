/*
 * GradientDrawable whose configure sets corner radius and solid fill colour and returns itself for
 * chaining; the listener reference is only stored.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

/** Rounded drawable with a solid colour. */
class HomeBorderDrawable extends GradientDrawable{
	final FavoriteToggleListener owner;
	HomeBorderDrawable(FavoriteToggleListener owner){super();
	this.owner = owner;
	}

	public GradientDrawable configure(final int radius, final int color){setCornerRadius(radius);
	setColor(color);
	return this;}

}
