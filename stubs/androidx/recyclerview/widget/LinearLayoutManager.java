// Stand-in for androidx.recyclerview's LinearLayoutManager: gives the RecyclerView its orientation.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored, unlike the library, which then reverses item order.
        this.orientation = orientation;
    }

    @Override
    int getOrientation() {
        return orientation;
    }
}
