/*
 * Holds one movie row's view for a RecyclerView, along with the MovieAdapter that created it.
 */
package lanravex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder extends RecyclerView.ViewHolder {

    final MovieAdapter adapter;

    /** Constructor for movie item holder. */
    public ItemHolder(MovieAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
