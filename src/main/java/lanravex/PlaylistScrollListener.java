/*
 * Scroll listener for the playlist activity whose two callbacks only forward to the RecyclerView
 * base class, so scrolling has no added effect.
 */
package lanravex;

import androidx.recyclerview.widget.RecyclerView;

import dalremex.tv.PlaylistActivity;

public class PlaylistScrollListener extends RecyclerView.OnScrollListener {
    final PlaylistActivity activity;

    public PlaylistScrollListener(PlaylistActivity activity) {
        this.activity = activity;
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
