package lanravex;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;
import dalremex.tv.R;

/**
 * Raw adapter type, so binding casts the holder back to ItemViewHolder2.
 */
public class PosterAdapter extends RecyclerView.Adapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds only because createItemHolder always returns an ItemViewHolder2.
        bindPosterHolder((ItemViewHolder2) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored; every item uses the poster layout.
        return createItemHolder(viewGroup, i);
    }

    /**
     * This class handles poster grid on the home layout
     */
    public PosterAdapter(final HomeActivity activity, final ArrayList<HashMap<String, Object>> items) {
        this.activity = activity;
        // The caller's list is stored as is, not copied, so changes there show after notifying.
        this.items = items;
    }

    /**
     * Creates view holder object
     */
    public ItemViewHolder2 createItemHolder(final ViewGroup parent, final int viewType) {

        // Defining grid item view object using current activity and layout
        View itemView = activity.getLayoutInflater().inflate(R.layout.layout_grid_poster, null);
        // Binding later replaces these params with WRAP_CONTENT in both directions.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder2(this, itemView);
    }

    /**
     * Setting values to the grid view items
     */
    public void bindPosterHolder(final ItemViewHolder2 viewHolder, final int position) {

        // Initializing the viewholder list view items
        final View viewItem = viewHolder.itemView;
        final LinearLayout linearItem = viewItem.findViewById(2131362307);
        // The card is the click target; the listener gets this adapter, the position and the card.
        final CardView cardItem = viewItem.findViewById(R.id.card_item);
        final LinearLayout linearPoster = viewItem.findViewById(R.id.linear_poster);
        final ImageView imagePoster = viewItem.findViewById(R.id.image_poste);

        // Setting the layout params for the item
        viewItem.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        // Loading the poster values to the grid view
        if (items.get(position).containsKey("logo"))
            Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get(position).get("logo").toString())).into(imagePoster);
        else
            Glide.with(activity.getApplicationContext()).clear(imagePoster);

        // Setting the click listener on the card
        cardItem.setOnClickListener(new ChannelClickListener5(activity, items, position, cardItem));
    }

    /**
     * Returning the available length of items to build
     */
    @Override
    public int getItemCount() {
        // The count follows the stored list; a "logo" value, when present, must be non-null.
        return items.size();
    }

    final HomeActivity activity;
    ArrayList<HashMap<String, Object>> items;
}
