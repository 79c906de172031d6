/*
 * Gradient drawable whose applyStyle sets a corner radius in pixels and a fill colour, returning
 * itself for chaining, e.g. applyStyle(20, colour).
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.SecondHomeActivity;

public class RoundedBackground extends GradientDrawable {
    final SecondHomeActivity activity;

    public RoundedBackground(SecondHomeActivity a) {
    activity = a;
    }

    public GradientDrawable applyStyle(int i, int c) {
        setCornerRadius(i);
        setColor(c);
        return this;
    }
}
