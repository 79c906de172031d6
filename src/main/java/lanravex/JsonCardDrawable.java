/*
 * Card background for the JSON screen. Its helper sets the corner radius, a border of the given
 * width and color, and a fill color on the drawable itself, then returns that same instance for
 * chaining.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.JsonActivity;

public class JsonCardDrawable extends GradientDrawable {
    final JsonActivity activity;

    public JsonCardDrawable(JsonActivity activity) {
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
