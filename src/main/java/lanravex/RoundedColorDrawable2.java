/*
 * GradientDrawable held by a FavoriteToggleListener; applyStyle sets corner radius and fill color
 * in one call and returns the drawable itself so it can be passed on directly.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable2 extends GradientDrawable {
  final FavoriteToggleListener owner;

  RoundedColorDrawable2(FavoriteToggleListener owner) {
    super();
    this.owner = owner;
  }

  public GradientDrawable applyStyle(int radius, int color) {
      setCornerRadius(radius);
      setColor(color);
      return this;
  }
}
