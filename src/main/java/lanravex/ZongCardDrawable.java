/*
 * Card background for the channel screen. Its helper applies the corner radius, a border of the
 * given width and color, and the fill color to the drawable itself, then returns it for chaining.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.ZongtvActivity;

public class ZongCardDrawable extends GradientDrawable {
    final ZongtvActivity activity;

    public ZongCardDrawable(ZongtvActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable applyCornerStrokeColor(int radius, int strokeWidth, int strokeColor, int fillColor) {
        GradientDrawable shape = this;
        shape.setCornerRadius((float) radius);
        shape.setStroke(strokeWidth, strokeColor);
        shape.setColor(fillColor);
        return shape;
    }
}
