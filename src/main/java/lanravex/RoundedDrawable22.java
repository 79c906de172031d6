/*
 * GradientDrawable holding a SecondHomeActivity. Its chained setter sets a pixel corner radius and
 * a solid color and returns this same drawable, ready to use as a view background.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.SecondHomeActivity;

public class RoundedDrawable22 extends GradientDrawable {
    final SecondHomeActivity activity;

    public RoundedDrawable22(SecondHomeActivity activity) {
        super();
        this.activity = activity;
    }

    public GradientDrawable setCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
