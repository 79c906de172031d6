/*
 * A GradientDrawable that keeps the click listener that created it and sets corner radius and fill
 * color in one chained call.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

class ButtonDrawable extends GradientDrawable {
    final FavoriteToggleClickListener listener;

    ButtonDrawable(FavoriteToggleClickListener favoriteToggleClickListener) {
        super();
        listener = favoriteToggleClickListener;
    }

    public GradientDrawable applyStyle(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
