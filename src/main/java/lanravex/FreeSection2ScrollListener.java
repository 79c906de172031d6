package lanravex;

import androidx.recyclerview.widget.RecyclerView;

import dalremex.tv.HomeActivity;

/**
 * Scroll listener of the free section 2 row; like its siblings it adds no behaviour.
 */
public class FreeSection2ScrollListener extends RecyclerView.OnScrollListener {
    final HomeActivity activity;

    public FreeSection2ScrollListener(HomeActivity activity) {
        this.activity = activity;
    }
}
