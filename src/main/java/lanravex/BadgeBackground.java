package lanravex;

import android.graphics.drawable.GradientDrawable;

/**
 * Gradient drawable with a chained setter; the owner is kept only as a reference.
 */
class BadgeBackground extends GradientDrawable {
    /**
     * Creates a new instance of BadgeBackground
     * This class handles the rounded corner radius and the colors on a view
     */
    BadgeBackground(HomeSearchClickListener owner) {
        this.owner = owner;
    }

    final HomeSearchClickListener owner;

    /**
     * Sets the corner radius and fill color and returns this drawable
     */
    public GradientDrawable setRadiusAndColor(int radius, int color) {
        // The radius is in pixels and widens to a float; returning this allows styling inline, for
        // example as a background.
        setCornerRadius(radius);
        setColor(color);
        return this;
    }

}
