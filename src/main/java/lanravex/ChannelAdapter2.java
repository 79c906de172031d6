/*
 * Shows one selectable slide indicator per entry of a list of maps; only the list's size and
 * positions are used, never the entries' contents. The selected position is read from the home
 * activity on each bind, and a tap broadcasts the tapped position through ChannelClickListener3.
 */
package lanravex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;
import dalremex.tv.R;

/**
 * Each item is a HashMap. The item at HomeActivity.getSlideOffset is drawn highlighted.
 */
public class ChannelAdapter2 extends RecyclerView.Adapter {
    ArrayList<HashMap<String, Object>> channels;
    final HomeActivity activity;

    public ChannelAdapter2(HomeActivity homeActivity, ArrayList list) {
        activity = homeActivity;
        channels = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public PageViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = activity.getLayoutInflater().inflate(R.layout.side_menu_cat_item, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new PageViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        bindChannel((PageViewHolder) holder, pos);
    }

    public void bindChannel(PageViewHolder newHolder, int i) {
        View v = newHolder.itemView;
        LinearLayout slideCard = (LinearLayout) v.findViewById(2131362245);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // Every bind first resets the card to the unselected look (radius 90, zero-width stroke),
        // because holders are recycled and may still carry the highlighted background from an
        // earlier position.
        slideCard.setBackground(new StrokedBackground(this).setStrokeStyle(90, 0, 0, -1));
        if (HomeActivity.getSlideOffset(activity) == i) {
            slideCard.setBackground(new StrokedBackgroundAlt(this).setStrokeStyleAlt(90, 2, -1754827, -65536));
            // The higher elevation, 10 against 5, lifts the selected item's shadow above the
            // others.
            slideCard.setElevation(10.0f);
        } else {
            slideCard.setElevation(5.0f);
        }
        slideCard.setOnClickListener(new ChannelClickListener3(this, i));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
}
