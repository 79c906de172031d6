/*
 * BaseAdapter over the live-event list shared with FullliveeventActivity. getView reuses or
 * inflates a row, plays a 250 ms slide-in, loads or clears the logo with Glide and gives the row a
 * CardClickListener bound to its position.
 */
package lanravex;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.FullliveeventActivity;
import dalremex.tv.R;

/**
 * Grid adapter over the live-event maps; an item may have a "logo" key holding an image URL.
 */
public class ChannelAdapter extends BaseAdapter {
    final FullliveeventActivity activity;
    ArrayList<HashMap<String, Object>> items;
    public ChannelAdapter(FullliveeventActivity activity, ArrayList<HashMap<String, Object>> items) {
        this.activity = activity;
        this.items = items;
    }
    @Override
    public int getCount() {
        return items.size();
    }
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated with a null parent, so the row does not take layout params from the grid.
        View itemView = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.cus_section_layout, null);
        LinearLayout playerLayout = itemView.findViewById(R.id.plLayout);
        CardView cardView = itemView.findViewById(R.id.cardView);
        ImageView logoImage = itemView.findViewById(R.id.logo);
        // The animation is loaded and started on every getView, so rows slide in again whenever
        // they are rebound while scrolling.
        Animation an = AnimationUtils.loadAnimation(activity.getApplicationContext(), android.R.anim.slide_in_left);
        an.setDuration(250);
        playerLayout.startAnimation(an);
        // Any failure, such as a null "logo" value, is swallowed and leaves the image view as it
        // was.
        try {
            if (items.get(position).containsKey("logo")) {
                Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get(position).get("logo").toString())).into(logoImage);
                // Visibility is only ever set to visible here; a reused row without a logo is
                // cleared but not hidden.
                logoImage.setVisibility(View.VISIBLE);
            } else {
                Glide.with(activity.getApplicationContext()).clear(logoImage);
            }
        } catch (Exception e) {
        }
        // A new listener replaces the old one on each bind, so a reused row always acts for its
        // current position.
        playerLayout.setOnClickListener(new CardClickListener(this, position, cardView));
        return itemView;
    }
}
