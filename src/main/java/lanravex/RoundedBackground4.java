package lanravex;

import android.graphics.drawable.GradientDrawable;

/**
 * Gradient drawable with a chained setter; the owner is only kept as a reference.
 */
class RoundedBackground4 extends GradientDrawable {
    /**
     * Creates a new instance of RoundedBackground4
     */
    RoundedBackground4(HomeFavoriteClickListener owner) {
        this.owner = owner;
    }

    final HomeFavoriteClickListener owner;

    /**
     * Sets the corner radius and fill color and returns this drawable
     */
    public GradientDrawable setRadiusAndColor(int radius, int color) {
        // The radius is in pixels and widens to a float; returning this lets creation and styling
        // share one expression.
        setCornerRadius(radius);
        setColor(color);
        return this;
    }

}
