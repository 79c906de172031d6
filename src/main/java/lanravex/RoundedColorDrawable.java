package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.InfoActivity;

public class RoundedColorDrawable extends GradientDrawable {
    final InfoActivity activity;

    public RoundedColorDrawable(InfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the corner and fill on this same drawable and returns it, so callers share one shape.
     */
    public GradientDrawable setRadiusAndColor(int radius, int color) {
        GradientDrawable shape = this;
        shape.setCornerRadius((float) radius);
        shape.setColor(color);
        return shape;
    }
}
