/*
 * A rounded solid-color drawable whose setter returns itself, so it can be built and applied as a
 * background in one expression.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.HomeActivity;

public class SelectedCornerBackground extends GradientDrawable {
    final HomeActivity activity;

    public SelectedCornerBackground(HomeActivity homeActivity) {
        activity = homeActivity;
    }

    public GradientDrawable setRadiusAndColorAlt(int r, int col) {
        setCornerRadius(r);
        setColor(col);
        return this;
    }
}
