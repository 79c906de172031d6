package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.InfoActivity;

public class InfoBackgroundDrawable extends GradientDrawable {
    final InfoActivity activity;

    public InfoBackgroundDrawable(InfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the corner and fill on this same drawable and returns it, so callers share one shape.
     */
    public GradientDrawable applyCornerAndColor(int radius, int color) {
        GradientDrawable shape = this;
        shape.setCornerRadius((float) radius);
        shape.setColor(color);
        return shape;
    }
}
