/*
 * A rounded, solid-color background whose setter returns the drawable itself, so it can be built
 * and passed to setBackground in one expression.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.HomeActivity;

public class CornerBackground extends GradientDrawable{
    final HomeActivity activity;

    public CornerBackground(HomeActivity homeActivity){
        activity = homeActivity;
    }

    public GradientDrawable setRadiusAndColor(int r,int col){
        setCornerRadius(r);
        setColor(col);
        return this;
    }
}
