/*
 * Adapter that renders each playlist map held by FullplaylistsActivity as a card with a title and
 * a logo. getView reuses or inflates a row, styles the card, plays a 250 ms slide-in, and fills
 * the title from "name" and the image from "logo" via Glide. It also attaches an
 * ItemClickListener4 carrying the card and position. The list passed in is stored, not copied, so
 * changes to it appear after notifyDataSetChanged.
 */
package lanravex;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.FullplaylistsActivity;

public class PlaylistAdapter2 extends BaseAdapter {
    final FullplaylistsActivity activity;
    /**
     * Each entry is one database map; getView reads its optional "name" and "logo" keys.
     */
    ArrayList<HashMap<String, Object>> items;

    @Override
    public Object getItem(int position) {
        return getItemMap(position);
    }

    /**
     * The raw list is stored unchecked; an element that is not a HashMap<String, Object> only
     * fails, with ClassCastException, when getItemMap reads it.
     */
    public PlaylistAdapter2(FullplaylistsActivity playlistsActivity, ArrayList list) {
        activity = playlistsActivity;
        items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public HashMap<String, Object> getItemMap(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items are inserted or removed
        // ahead of a row.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View itemView = view;
        // A recycled row is reused as is; otherwise the layout is inflated with a null parent, so
        // the root's layout params from XML are not applied.
        if (itemView == null) {
            itemView = inflater.inflate(2131558556, null);
        }

        LinearLayout rootContainer = itemView.findViewById(2131362327);
        CardView cardView = itemView.findViewById(2131361971);
        LinearLayout cardContainer = itemView.findViewById(2131362694);
        LinearLayout leftLayout = itemView.findViewById(2131362318);
        LinearLayout contentLayout = itemView.findViewById(2131362010);
        LinearLayout textLayout = itemView.findViewById(2131362210);
        ImageView posterImage = itemView.findViewById(2131362191);
        TextView titleText = itemView.findViewById(2131362722);

        // The grid's selector is reset on every bind; the call is idempotent but repeated for each
        // row.
        FullplaylistsActivity.getGridView(activity).setSelector(android.R.color.transparent);
        Animation slideIn = AnimationUtils.loadAnimation(activity.getApplicationContext(), android.R.anim.slide_in_left);
        slideIn.setDuration(250L);
        // The slide-in plays on every bind, including when scrolling recycles a row, not only on
        // first display.
        rootContainer.startAnimation(slideIn);
        activity.enableMarquee(titleText);

        cardView.setRadius(15.0f);
        cardView.setCardElevation(8.0f);
        cardView.setPreventCornerOverlap(true);

        try {
            // A null value under "name" throws on toString and is swallowed, leaving a recycled
            // row's previous title in place.
            if (items.get(position).containsKey("name")) {
                activity.setMarqueeText(titleText, items.get(position).get("name").toString());
                titleText.setVisibility(View.VISIBLE);
            } else {
                // Visibility is left untouched on this path, so the title keeps whatever
                // visibility the reused row had.
                titleText.setText("No Title Available");
            }
        } catch (Exception e) {
        }

        try {
            if (items.get(position).containsKey("logo")) {
                Glide.with(activity.getApplicationContext())
                        .load(Uri.parse(items.get(position).get("logo").toString()))
                        .into(posterImage);
                posterImage.setVisibility(View.VISIBLE);
            } else {
                // Clearing cancels any pending load into this view and empties it, so a recycled
                // row does not keep another item's logo.
                Glide.with(activity.getApplicationContext()).clear(posterImage);
            }
        } catch (Exception e) {
        }

        // A new listener is built on each bind, replacing the one from the row's previous item so
        // clicks use the current position.
        rootContainer.setOnClickListener(new ItemClickListener4(this, cardView, position));
        return itemView;
    }
}
