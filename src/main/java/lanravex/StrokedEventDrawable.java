/*
 * GradientDrawable for FullliveeventActivity whose applyStyle sets the corner radius, a border of
 * width sw in color scolor and the fill color, then returns itself.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.FullliveeventActivity;

public class StrokedEventDrawable extends GradientDrawable {
  final FullliveeventActivity activity;

  public StrokedEventDrawable(FullliveeventActivity activity) {
    super();
    this.activity = activity;
  }

  public GradientDrawable applyStyle(int radius, int sw, int scolor, int color) {
      setCornerRadius(radius);
      setStroke(sw, scolor);
      setColor(color);
      return this;
  }
}
