/*
 * Same styling helper for VideoActivity: applyStyle applies corner radius, an sw-wide border in
 * scolor and a fill color, then returns the drawable.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

import dalremex.tv.VideoActivity;

public class StrokedVideoDrawable extends GradientDrawable {
  final VideoActivity activity;

  public StrokedVideoDrawable(VideoActivity activity) {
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
