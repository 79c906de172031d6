/*
 * RecyclerView view holder that keeps the SecondShowListAdapter that created it alongside its item
 * view.
 */
package lanravex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SecondShowViewHolder extends RecyclerView.ViewHolder{
    final SecondShowListAdapter adapter;
    public SecondShowViewHolder(SecondShowListAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
    }
}
