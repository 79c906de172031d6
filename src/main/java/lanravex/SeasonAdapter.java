package lanravex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.InfoActivity;
import dalremex.tv.R;

public class SeasonAdapter extends RecyclerView.Adapter {

    ArrayList<HashMap<String, Object>> items;
    final InfoActivity activity;

    /**
     Binds season item views to adapter data.
     @param holder View holder.
     @param position Item position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ChannelItemHolder) holder, position);
    }

    /**
     Creates a season item view holder.
     @param parent Parent view group.
     @param viewType View type.
     @return View holder instance.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     Season adapter constructor.
     @param activity Host activity.
     @param list Season list data.
     */
    public SeasonAdapter(InfoActivity activity, ArrayList list) {
        this.activity = activity;
        this.items = list;
    }

    /**
     Creates view holder and layout params.
     @param parent Parent view group.
     @param viewType View type.
     @return New channel item view holder.
     */
    public ChannelItemHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's root params, so they are set explicitly
        // on the next line.
        View view = activity.getLayoutInflater().inflate(R.layout.inst_channel_item_info, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ChannelItemHolder(this, view);
    }

    /**
     Binds season data to the item views.
     @param holder View holder.
     @param position Item position.
     */
    public void bindItem(ChannelItemHolder holder, int position) {
        View view = holder.itemView;
        LinearLayout linear = (LinearLayout) view.findViewById(2131362249);
        TextView txt = (TextView) view.findViewById(2131362655);
        // These bind-time params replace the MATCH_PARENT ones from createHolder, so every bound
        // item is wrap-content in both directions.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.applyCardStyle(linear, 60.0d, 3.0d, 3.0d, "#000000", "#BDBDBD", true, true, 300.0d);
        // Labels are one-based with no space: position 0 shows "Season1" and position 2 shows
        // "Season3".
        txt.setText("Season".concat(String.valueOf((long) (position + 1))));
        // A new listener is attached on every bind so a recycled view reports its current
        // position.
        linear.setOnClickListener(new SeasonClickListener(this, position));
    }

    /**
     Returns item count.
     @return Total item count.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
}
