/*
 * Solid rounded background: withRadiusAndColor sets the corner radius and fill color, then returns
 * this same drawable for setBackground, as done for the getCardRight view.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

class ButtonBackgroundDrawableC extends GradientDrawable {
    final SearchButtonClickListener listener;

    ButtonBackgroundDrawableC(SearchButtonClickListener owner) {
        this.listener = owner;
    }

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
