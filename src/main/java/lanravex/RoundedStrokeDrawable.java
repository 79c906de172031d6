/*
 * GradientDrawable tied to FullplaylistsActivity whose applyStyle sets corner radius, stroke width
 * and color, and fill color in one call, returning itself for setBackground.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.FullplaylistsActivity;

public class RoundedStrokeDrawable extends GradientDrawable {
    final FullplaylistsActivity activity;

    public RoundedStrokeDrawable(FullplaylistsActivity playlistsActivity) {
        super();
        activity = playlistsActivity;
    }

    /**
     * Radius and stroke width are pixel values; colors are packed ARGB ints.
     */
    public GradientDrawable applyStyle(int radius, int strokeWidth, int strokeColor, int color) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(color);
        return this;
    }
}
