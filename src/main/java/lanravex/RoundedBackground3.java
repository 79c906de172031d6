/*
 * GradientDrawable whose roundedFill sets one corner radius for all corners and a solid fill
 * color, then returns itself so the result can go straight onto a view.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.InfoActivity;

public class RoundedBackground3 extends GradientDrawable{
final InfoActivity activity;

	public RoundedBackground3(InfoActivity act) {
		activity = act;
	}
	
	public GradientDrawable roundedFill(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
	
}
