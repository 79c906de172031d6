/*
 * Wraps one inflated trailer row view and keeps a reference to the TrailerAdapter that created it.
 */
package lanravex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TrailerViewHolder extends RecyclerView.ViewHolder {
    final TrailerAdapter adapter;

    public TrailerViewHolder(TrailerAdapter trailerAdapter, View view) {
        super(view);
        adapter = trailerAdapter;
    }

}
