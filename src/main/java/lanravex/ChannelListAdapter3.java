/*
 * RecyclerView adapter that inflates layout_grid_poster into a CardViewHolder. Each bind loads or
 * clears the poster with Glide and sets a ChannelClickListener5 for the card's position; no name
 * is shown.
 */
package lanravex;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;
import dalremex.tv.R;

/**
 * Free section 2 row on the home screen: one poster card per map ("logo"). A tap opens the item
 * through ChannelClickListener5.
 */
public class ChannelListAdapter3 extends RecyclerView.Adapter {
    final HomeActivity activity;
    ArrayList<HashMap<String, Object>> items;

    public ChannelListAdapter3(HomeActivity activity, ArrayList list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so wrap-content params are set by hand on the next line.
        View v = activity.getLayoutInflater().inflate(R.layout.layout_grid_poster, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new CardViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardView card = holder.itemView.findViewById(R.id.card_item);
        ImageView poster = holder.itemView.findViewById(R.id.image_poste);
        if (items.get(position).containsKey("logo")) {
            Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get(position).get("logo").toString())).into(poster);
        } else {
            // Clearing stops a reused card from keeping the previous poster.
            Glide.with(activity.getApplicationContext()).clear(poster);
        }
        // The constructor taking the activity and list is used because this adapter is not a
        // HomeAdapter.
        card.setOnClickListener(new ChannelClickListener5(activity, items, position, card));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
