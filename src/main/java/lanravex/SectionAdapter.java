/*
 * Shows a list of string-keyed maps as rows in the section activity's grid. Each row is inflated
 * or reused, slides in from the left, loads the map's logo value with Glide, and gets a
 * CardClickListener bound to that row's position and card view. The list is stored as passed, so
 * getCount and getView read the owner's list directly.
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

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.R;
import dalremex.tv.SectionActivity;

public class SectionAdapter extends BaseAdapter {

    final SectionActivity activity;

    /**
     * Not copied; changes made to this list by its owner show up the next time the grid asks for
     * rows.
     */
    ArrayList<HashMap<String, Object>> items;

    @Override
    public Object getItem(int position) {
        return getItemMap(position);
    }

    public SectionAdapter(SectionActivity activity, ArrayList<HashMap<String, Object>> items) {
        super();
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public HashMap<String, Object> getItemMap(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids shift when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        LayoutInflater inflater = activity.getLayoutInflater();
        if (convertView == null) {
            // Inflating with a null parent drops the root layout params of the row layout. Reused
            // views skip inflation.
            itemView = inflater.inflate(R.layout.cus_section_layout, null);
        } else {
            itemView = convertView;
        }
        LinearLayout playerLayout = itemView.findViewById(R.id.plLayout);
        CardView cardView = itemView.findViewById(R.id.cardView);
        LinearLayout mainLayout = itemView.findViewById(R.id.linearLayout);
        ImageView logoImage = itemView.findViewById(R.id.logo);
        // Runs for every bound row and sets a transparent selector on the whole grid, so no press
        // highlight shows.
        SectionActivity.getGridView(activity).setSelector(android.R.color.transparent);
        // The 250 ms slide-in runs each time a row is bound, including when scrolling reuses a
        // view.
        Animation an = AnimationUtils.loadAnimation(activity.getApplicationContext(), android.R.anim.slide_in_left);
        an.setDuration(250);
        playerLayout.startAnimation(an);
        try {
            // Without a "logo" key the image view is cleared. Any exception from reading or
            // loading the logo is swallowed, so the row still shows.
            if (items.get(position).containsKey("logo")){
                String logoUrl = items.get(position).get("logo").toString();
                Uri logoUri = Uri.parse(logoUrl);
                Glide.with(activity.getApplicationContext()).load(logoUri).into(logoImage);
                logoImage.setVisibility(View.VISIBLE);
            } else {
                // Clearing also cancels any load still pending for a reused view, so an earlier
                // row's logo cannot land in this row.
                Glide.with(activity.getApplicationContext()).clear(logoImage);
            }
        } catch (Exception e) { }
        // A new listener on each bind captures this row's position and card view.
        playerLayout.setOnClickListener(new CardClickListener(this, position, cardView));
        return itemView;
    }
}
