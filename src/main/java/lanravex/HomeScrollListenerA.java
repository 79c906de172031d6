/*
 * Scroll listener held by HomeActivity that adds no behavior of its own; both callbacks only
 * forward to the RecyclerView.OnScrollListener defaults, and the stored activity is never read.
 */
package lanravex;

import androidx.recyclerview.widget.RecyclerView;

import dalremex.tv.HomeActivity;

public class HomeScrollListenerA extends RecyclerView.OnScrollListener {
    final HomeActivity homeActivity;

    public HomeScrollListenerA(HomeActivity activity) {
        homeActivity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
