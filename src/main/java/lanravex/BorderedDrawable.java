/*
 * GradientDrawable tied to a VideoActivity. Its chained setter applies corner radius, stroke and
 * fill in one expression and returns the drawable itself, so it can be passed straight to
 * setBackground.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.VideoActivity;

public class BorderedDrawable extends GradientDrawable {
    final VideoActivity activity;

    public BorderedDrawable(VideoActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withCornerStrokeColor(int radius, int width, int strokeColor, int fillColor) {
        setCornerRadius((float) radius);
        setStroke(width, strokeColor);
        setColor(fillColor);
        return this;
    }
}
