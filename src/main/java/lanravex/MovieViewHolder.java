/*
 * Recycler view holder that wraps a card view and keeps a reference to the CardAdapter that made
 * it.
 */
package lanravex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MovieViewHolder extends RecyclerView.ViewHolder {
	final CardAdapter cardAdapter;
	
	public MovieViewHolder(CardAdapter adapter, View view) {
		super(view);
		this.cardAdapter = adapter;
	}
}
