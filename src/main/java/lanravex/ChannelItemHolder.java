/*
 * Row holder for SeasonAdapter that keeps a reference to the adapter which created it.
 */
package lanravex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChannelItemHolder extends RecyclerView.ViewHolder {
    final SeasonAdapter adapter;

    public ChannelItemHolder(SeasonAdapter p1, View p2) {
    super(p2);
        adapter = p1;
    }
}
