/*
 * RecyclerView view holder that keeps the MovieAdapter2 that created it alongside its item view.
 */
package lanravex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListViewHolder extends RecyclerView.ViewHolder{
    final MovieAdapter2 adapter;
    public ListViewHolder(MovieAdapter2 adapter, View v) {
        super(v);
        this.adapter = adapter;
    }
}
