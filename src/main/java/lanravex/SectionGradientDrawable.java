package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.SectionActivity;

/** Rounded drawable with a stroke, used by SectionActivity for runtime backgrounds. */
public class SectionGradientDrawable extends GradientDrawable{
	public SectionGradientDrawable(SectionActivity activity){super();
	section = activity;}
	final SectionActivity section;
	/**
	 * Sets the corner radius, stroke and fill, then returns itself so the result can go straight
	 * into setBackground.
	 */
	public GradientDrawable configure(final int radius, final int strokeWidth, final int strokeColor, final int color){setCornerRadius(radius);
	setStroke(strokeWidth, strokeColor);
	setColor(color);
	return this;}

}
