/*
 * Sets corner radius, stroke width and color, and fill in one call that returns the drawable;
 * ChannelAdapter2 uses it for the selected indicator.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

class StrokedBackgroundAlt extends GradientDrawable {
    final ChannelAdapter2 owner;

    StrokedBackgroundAlt(ChannelAdapter2 channelAdapter2) {
        owner = channelAdapter2;
    }

    public GradientDrawable setStrokeStyleAlt(int r, int wid, int col, int bg) {
        setCornerRadius(r);
        setStroke(wid, col);
        setColor(bg);
        return this;
    }
}
