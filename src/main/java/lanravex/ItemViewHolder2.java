/*
 * Wraps one row view for PosterAdapter and keeps a reference to that adapter, with no view lookups
 * of its own.
 */
package lanravex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder2 extends RecyclerView.ViewHolder {
    final PosterAdapter outer;

    public ItemViewHolder2(PosterAdapter posterAdapter, View view) {
        super(view);
        this.outer = posterAdapter;
    }
}
