/*
 * Wraps one inflated movie row view and keeps a back-reference to the MovieListAdapter that
 * created it.
 */
package lanravex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MovieViewHolder2 extends RecyclerView.ViewHolder {
    final MovieListAdapter adapter;

    public MovieViewHolder2(MovieListAdapter movieListAdapter, View view) {
        super(view);
        adapter = movieListAdapter;
    }

}
