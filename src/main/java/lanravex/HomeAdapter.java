package lanravex;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;
import dalremex.tv.R;

/**
 * Raw adapter type, so binding has to cast the holder back to ChannelViewHolder2.
 */
public class HomeAdapter extends RecyclerView.Adapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds only because createCardHolder always returns a ChannelViewHolder2.
        bindCardHolder((ChannelViewHolder2) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored; every item uses the same channel layout.
        return createCardHolder(viewGroup, i);
    }

    /**
     * Creates the adapter for the channel grid on the home layout
     */
    public HomeAdapter(final HomeActivity activity, final ArrayList<HashMap<String, Object>> items) {
        this.activity = activity;
        // The caller's list is stored as is, so later changes to it show here once the adapter is
        // notified.
        this.items = items;
    }

    /**
     * Creates view holder object
     */
    public ChannelViewHolder2 createCardHolder(final ViewGroup parent, final int viewType) {

        // Defining grid item view object using current activity and layout
        View itemView = activity.getLayoutInflater().inflate(R.layout.layout_grid_channel, null);
        // Binding replaces these params with WRAP_CONTENT in both directions, so this width lasts
        // only until the first bind.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ChannelViewHolder2(this, itemView);

    }

    /**
     * Setting values to the grid view items
     */
    public void bindCardHolder(final ChannelViewHolder2 viewHolder, final int position) {

        // Initializing the viewholder list view items
        final View viewItem = viewHolder.itemView;
        final CardView cardView = viewItem.findViewById(R.id.card_item);
        final LinearLayout linearLayout = viewItem.findViewById(2131362244);
        final ImageView imageThumb = viewItem.findViewById(R.id.image_thumb);
        final TextView textName = viewItem.findViewById(R.id.text_name);

        // Setting the layout params for the item
        viewItem.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // A "name" key must map to a non-null value, because toString is called on it.
        if (items.get(position).containsKey("name")) {
            activity.setMarqueeText(textName, items.get(position).get("name").toString());
            // The shared progress bar is hidden as soon as any item with a name or logo is bound.
            HomeActivity.getFreeSection1Placeholder(activity).setVisibility(View.GONE);
        } else {
            activity.setMarqueeText(textName, "Unknown");
        }

        // Loading the thumbnail values to the grid view
        if (items.get(position).containsKey("logo")) {
            // A "logo" value must be non-null and is parsed as a URI for Glide to load into the
            // thumbnail.
            Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get(position).get("logo").toString())).into(imageThumb);
            HomeActivity.getFreeSection1Placeholder(activity).setVisibility(View.GONE);
        } else {
            // Loading a default image if the item has no logo
            Glide.with(activity.getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSiqNdH4rC5njlxoA0Iwru70QCslWJItVBH2Q&usqp=CAU")).into(imageThumb);
        }

        // Setting the click listener on the card
        cardView.setOnClickListener(new ChannelClickListener5(this, position, cardView));
    }

    /**
     * Returning the available length of items to build
     */
    @Override
    public int getItemCount() {
        // The count follows the stored list, so items must hold at least as many entries as
        // positions being bound.
        return items.size();
    }

    final HomeActivity activity;
    ArrayList<HashMap<String, Object>> items;
}
