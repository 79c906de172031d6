/*
 * A rounded drawable with a stroke and a fill whose setter returns itself; ChannelAdapter2 uses it
 * for unselected slide indicators.
 */
package lanravex;

import android.graphics.drawable.GradientDrawable;

class StrokedBackground extends GradientDrawable {
    final ChannelAdapter2 owner;

    StrokedBackground(ChannelAdapter2 channelAdapter2) {
        owner = channelAdapter2;
    }

    public GradientDrawable setStrokeStyle(int r, int wid, int col, int bg) {
        setCornerRadius(r);
        setStroke(wid, col);
        setColor(bg);
        return this;
    }
}
