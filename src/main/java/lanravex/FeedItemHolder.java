package lanravex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for GenreAdapter; keeps a reference to the adapter that created it.
 */
public class FeedItemHolder extends RecyclerView.ViewHolder {
    final GenreAdapter adapter;

    public FeedItemHolder(GenreAdapter i, View v) {
    super(v);
        adapter = i;
    }
}
