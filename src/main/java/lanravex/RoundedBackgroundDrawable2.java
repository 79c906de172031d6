/*
 * Gradient drawable with one method that sets the corner radius and fill color together.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.HomeActivity;

public class RoundedBackgroundDrawable2 extends GradientDrawable {
    final HomeActivity homeActivity;
    public RoundedBackgroundDrawable2(HomeActivity homeActivity) {
        this.homeActivity=homeActivity;
    }

    public GradientDrawable applyCornerAndColor(int cornerRadius,int color){
        setCornerRadius(cornerRadius);
        setColor(color);
        // Returning the drawable lets a caller build and assign it in one expression, such as a
        // view background.
        return this;
    }
}
