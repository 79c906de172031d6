/*
 * Shows each map in items as a card in the activity's grid. For each row, getView reuses or
 * inflates R.layout.card, slides it in, loads the map's "logo" URL with Glide, and attaches a
 * CardClickListener bound to the row position and the card. The list is kept as the reference
 * passed to the constructor.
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
import dalremex.tv.SectiontwoActivity;

public class ImageListAdapter extends BaseAdapter {

    final SectiontwoActivity activity;
    ArrayList<HashMap<String, Object>> items;
    @Override
    public Object getItem(int index) {
        return getItemMap(index);
    }

    public ImageListAdapter(SectiontwoActivity activity,ArrayList<HashMap<String, Object>> items) {
        
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public HashMap<String, Object> getItemMap(int index) {
        return items.get((int) index);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final LayoutInflater _inflater = activity.getLayoutInflater();
        View view;
        if (convertView != null) {
            view = convertView;
        } else {
            // The card is inflated without a parent, so the layout_ attributes on its root are not
            // applied.
            view = _inflater.inflate(R.layout.card, null);
        }

        final LinearLayout linear = view.findViewById(R.id.layout);
        final CardView cardView = view.findViewById(R.id.card);
        final LinearLayout base = view.findViewById(R.id.base);
        final ImageView logo = view.findViewById(R.id.logo);
        
        // This runs on every bind, and the transparent selector hides the grid's press highlight.
        SectiontwoActivity.getGridView(activity).setSelector(android.R.color.transparent);
        
        
        final Animation card = AnimationUtils.loadAnimation(activity.getApplicationContext(), android.R.anim.slide_in_left);
        card.setDuration(250);
        // The 250 ms slide-in plays each time a row is bound, including when a recycled view is
        // reused while scrolling.
        linear.startAnimation(card);
        
        try { 
       if(items.get((int)position).containsKey("logo")){
            Glide.with(activity.getApplicationContext())
                    .load(Uri.parse(items.get((int)position).get("logo").toString()))
                    .into(logo);
           logo.setVisibility(View.VISIBLE);
       } else {
            // Clearing matters for recycled views, which would otherwise keep the previous row's
            // logo. The view's visibility is left as it was.
            Glide.with(activity.getApplicationContext()).clear(logo);
       }
        } catch (Exception e) {

        }
        
        linear.setOnClickListener(new CardClickListener(this, position,cardView));

        return view;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }
    }
