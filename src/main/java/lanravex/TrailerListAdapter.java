package lanravex;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.InfoActivity;
import dalremex.tv.R;

public class TrailerListAdapter extends RecyclerView.Adapter {

    ArrayList<HashMap<String, Object>> items;
    final InfoActivity activity;

    /**
     Binds trailer row views.
     @param holder View holder.
     @param position Item position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((FeedItemHolder) holder, position);
    }

    /**
     Creates a trailer row holder.
     @param parent Parent view group.
     @param viewType View type.
     @return View holder instance.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     Trailer list adapter constructor.
     @param activity Host activity.
     @param list Official videos to list.
     */
    public TrailerListAdapter(InfoActivity activity, ArrayList list) {
        this.activity = activity;
        this.items = list;
    }

    /**
     Creates view holder and layout params.
     @param parent Parent view group.
     @param viewType View type.
     @return New feed item view holder.
     */
    public FeedItemHolder createHolder(ViewGroup parent, int viewType) {
        // With a null parent the root layout params are lost, so they are set by hand.
        View view = activity.getLayoutInflater().inflate(R.layout.inst_item_genre, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FeedItemHolder(this, view);
    }

    /**
     Binds a trailer row and its selection styling.
     @param holder View holder.
     @param position Item position.
     */
    public void bindItem(FeedItemHolder holder, int position) {
        View view = holder.itemView;
        LinearLayout linear = (LinearLayout) view.findViewById(2131362368);
        TextView txt = (TextView) view.findViewById(2131362694);
        // This overrides the MATCH_PARENT set in createHolder, so each bound item is wrap-content
        // width.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        txt.setTextSize(13.0f);
        txt.setText(items.get(position).get("type").toString());
        txt.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/touche_bold.ttf"), Typeface.BOLD);
        // -1 is the color int 0xFFFFFFFF, opaque white.
        txt.setTextColor(-1);
        // The selected index is a double, so the int position is widened before an exact
        // comparison.
        double selectedIndex = InfoActivity.getSelectedTrailerIndex(activity);
        double position2 = position;
        if (selectedIndex == position2) {
            txt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A repeat limit of -1 scrolls without end. The marquee only moves while the view is
            // selected, hence setSelected(true).
            txt.setMarqueeRepeatLimit(-1);
            txt.setSingleLine(true);
            txt.setSelected(true);
            activity.applyCardStyle(linear, 360.0d, 0.0d, 8.0d, "#111111", "#FFFFFF", true, true, 300.0d);
        } else if (InfoActivity.getSelectedTrailerIndex(activity) != position2) {
            txt.setMaxLines(1);
            txt.setEllipsize(TextUtils.TruncateAt.END);
            activity.applyCardStyle(linear, 360.0d, 3.0d, 8.0d, "#000000", "#111111", true, true, 300.0d);
        }
        // The listener keeps the position from bind time.
        linear.setOnClickListener(new TrailerClickListener(this, position));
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
