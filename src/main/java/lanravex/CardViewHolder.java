/*
 * Wraps one RecyclerView item view and keeps a reference to the ChannelListAdapter3 that created
 * it, so the holder can reach its adapter.
 */
package lanravex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CardViewHolder extends RecyclerView.ViewHolder {
     public CardViewHolder(ChannelListAdapter3 adapter, View itemView) {
         super(itemView);
         this.adapter = adapter;
     }

    /**
     * Adapter that created this holder
     */
    final ChannelListAdapter3 adapter;
}
