/*
 * RecyclerView view holder that wraps one item view and keeps the ChannelAdapter2 passed to it.
 */
package lanravex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PageViewHolder extends RecyclerView.ViewHolder
{
    final ChannelAdapter2 adapter;

    public PageViewHolder(ChannelAdapter2 adapter, View itemView)
    {
        super(itemView);

        this.adapter = adapter;
    }
}
