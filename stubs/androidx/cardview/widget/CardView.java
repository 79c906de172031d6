// Stand-in for androidx.cardview's CardView: a FrameLayout on a rounded, coloured background with
// an elevation.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        card.setColor(0xFFFFFFFF);
        if (getBackground() == null) setBackground(card);
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
        setBackground(card);
    }

    public void setRadius(float radius) {
        card.setCornerRadius(radius);
        setClipToOutline(true);
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    /**
     * Ignored in this stub, unlike the library, which uses it to add content padding inside
     * rounded corners.
     */
    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
    }
}
