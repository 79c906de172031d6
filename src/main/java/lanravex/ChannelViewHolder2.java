package lanravex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for HomeAdapter rows. It keeps only the adapter, no view references.
 */
public class ChannelViewHolder2 extends RecyclerView.ViewHolder {
    final HomeAdapter adapter;

    public ChannelViewHolder2(HomeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
