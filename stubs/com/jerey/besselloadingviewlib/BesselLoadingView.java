// Stand-in for BesselLoadingView: a plain View (no loading animation).
package com.jerey.besselloadingviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BesselLoadingView extends View {
    public BesselLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
