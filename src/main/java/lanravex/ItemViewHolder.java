/*
 * View holder for a playlist row that keeps a reference to the PlaylistAdapter that created it.
 */
package lanravex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
	final PlaylistAdapter adapter;
	
	public ItemViewHolder(PlaylistAdapter adapter, View v) {
		super(v);
		this.adapter = adapter;
	}
}
