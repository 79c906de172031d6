/*
 * RecyclerView view holder that keeps the ShowListAdapter that created it alongside its item view.
 */
package lanravex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ShowViewHolder extends RecyclerView.ViewHolder {
    final ShowListAdapter adapter;
    public ShowViewHolder(ShowListAdapter adapter1, View v) {
       super(v);
       adapter = adapter1;
   }
}
