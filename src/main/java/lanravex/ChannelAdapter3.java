/*
 * RecyclerView adapter that inflates layout_grid_channel for each holder. Each bind writes the
 * scrolling name, loads or clears the logo with Glide and sets a new SectionCardClickListener
 * holding the card and its position.
 */
package lanravex;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;
import dalremex.tv.R;

/**
 * Zong TV row on the home screen: one card per channel map ("name", "logo"). A tap asks for the
 * channel's stream link through SectionCardClickListener.
 */
public class ChannelAdapter3 extends RecyclerView.Adapter {
    final HomeActivity activity;
    ArrayList<HashMap<String, Object>> items;

    /**
     * The raw list is stored unchecked; an element that is not a map fails only when it is bound.
     */
    public ChannelAdapter3(HomeActivity activity, ArrayList list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so wrap-content params are set by hand on the next line.
        View v = activity.getLayoutInflater().inflate(R.layout.layout_grid_channel, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // The anonymous holder keeps no view references, so the views are looked up on every bind.
        return new RecyclerView.ViewHolder(v) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardView card = holder.itemView.findViewById(R.id.card_item);
        ImageView logo = holder.itemView.findViewById(R.id.image_thumb);
        TextView name = holder.itemView.findViewById(R.id.text_name);
        // A map without "name" shows "Unknown".
        activity.setMarqueeText(name, items.get(position).containsKey("name") ? items.get(position).get("name").toString() : "Unknown");
        if (items.get(position).containsKey("logo")) {
            Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get(position).get("logo").toString())).into(logo);
        } else {
            // Clearing stops a reused card from showing the previous channel's logo.
            Glide.with(activity.getApplicationContext()).clear(logo);
        }
        card.setOnClickListener(new SectionCardClickListener(this, card, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
