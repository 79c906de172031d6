/*
 * RecyclerView view holder that keeps the MovieAdapter3 that created it alongside its item view.
 */
package lanravex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridViewHolder  extends RecyclerView.ViewHolder{
    final MovieAdapter3 adapter;
    public GridViewHolder(MovieAdapter3 adapter, View v) {
        super(v);
        this.adapter = adapter;
    }
}
