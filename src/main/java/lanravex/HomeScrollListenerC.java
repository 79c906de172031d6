/*
 * RecyclerView scroll listener bound to HomeActivity; onScrollStateChanged and onScrolled simply
 * delegate to the superclass, so it reacts to no scroll event and never reads its activity field.
 */
package lanravex;

import androidx.recyclerview.widget.RecyclerView;

import dalremex.tv.HomeActivity;

public class HomeScrollListenerC extends RecyclerView.OnScrollListener {
    final HomeActivity homeActivity;

    public HomeScrollListenerC(HomeActivity activity) {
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
