/*
 * Rounded, solid-fill GradientDrawable held by a HomeSearchClickListener. withCornerAndColor sets
 * the radius and fill color and returns this drawable.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

class ChipRoundDrawable extends GradientDrawable {
    final HomeSearchClickListener owner;

    ChipRoundDrawable(HomeSearchClickListener listener) {
        owner = listener;
    }

    public GradientDrawable withCornerAndColor(int i, int i2) {
        setCornerRadius((float) i);
        setColor(i2);
        return this;
    }
}
