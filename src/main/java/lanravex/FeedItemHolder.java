package lanravex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for TrailerListAdapter; keeps a reference to the adapter that created it.
 */
public class FeedItemHolder extends RecyclerView.ViewHolder {
    final TrailerListAdapter adapter;

    public FeedItemHolder(TrailerListAdapter i, View v) {
    super(v);
        adapter = i;
    }
}
