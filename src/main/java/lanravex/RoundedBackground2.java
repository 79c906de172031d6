package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.SectiontwoActivity;

/**
 * Rounded fill with an outline, returned by configure so it can go straight into setBackground.
 */
public class RoundedBackground2 extends GradientDrawable {
    final SectiontwoActivity activity;
    public RoundedBackground2(SectiontwoActivity activity) {
        this.activity = activity;
    }
    public GradientDrawable configure(int radius, int strokeWidth, int strokeColor, int color) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(color);
        return this;
    }
}
