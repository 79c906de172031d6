/*
 * RecyclerView adapter that renders show maps for HomeFragment in the same way as
 * SecondShowListAdapter, except that each row's click goes to a FavoriteClick built with this
 * adapter and the position. Rows are inflated through the fragment's activity and styled on every
 * bind. The poster is loaded with Glide, and the name and first air date default to empty text
 * when their keys are absent.
 */
package lanravex;

import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.R;

public class ShowListAdapter extends RecyclerView.Adapter<ShowViewHolder>{
    final HomeFragment fragment;

	ArrayList<HashMap<String, Object>> items;

    /**
     * items is the caller's list kept without a copy or type check; its elements must be
     * HashMap<String, Object>, or binding fails with ClassCastException.
     */
    public ShowListAdapter(HomeFragment fragment, ArrayList arr) {
        super();
        this.fragment = fragment;
        items = arr;
    }


    @Override
    public ShowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The null parent means the inflated root has no layout params, so they are assigned on
        // the next lines.
        View view=fragment.getLifecycleActivity().getLayoutInflater().inflate(2131558480, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ShowViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ShowViewHolder holder, int position) {

        View vw = holder.itemView;

        RelativeLayout first = vw.findViewById(R.id.id_1289);
        CardView card = vw.findViewById(R.id.card);
        LinearLayout hideshow = vw.findViewById(R.id.id_1302);
        ImageView image = vw.findViewById(R.id.id_1191);
        LinearLayout imagebackground = vw.findViewById(R.id.imagebackground);
        TextView name = vw.findViewById(R.id.id_1722);
        LinearLayout favcolor = vw.findViewById(R.id.id_1308);
        TextView date = vw.findViewById(R.id.id_1704);
        ImageView favorite = vw.findViewById(R.id.favorite);

        // Style 0 is Typeface.NORMAL; the medium and light font files give the two weights.
        name.setTypeface(Typeface.createFromAsset(fragment.getContext().getAssets(),"fonts/en_medium.ttf"), 0);
        date.setTypeface(Typeface.createFromAsset(fragment.getContext().getAssets(),"fonts/en_light.ttf"), 0);
        // ARGB color with partial alpha in the high byte, a translucent black layer.
        imagebackground.setBackgroundColor(0xad000000);

        name.setMaxLines(1);
        name.setEllipsize(TextUtils.TruncateAt.END);

        card.setCardBackgroundColor(Color.TRANSPARENT);
        card.setRadius(10);
        card.setCardElevation(0);

        // The listener is recreated on each bind so it carries the position currently shown by
        // this holder.
        first.setOnClickListener(new FavoriteClick(this, position));

        // Only a missing key leads to clearing; a key mapped to null would throw on toString.
        if (items.get((int)(position)).containsKey("poster_path")) {
            Glide.with(fragment.getContext().getApplicationContext())
                    .load(Uri.parse("http://image.tmdb.org/t/p/w500".concat(items.get((int)position).get("poster_path").toString())))
                    .into(image);
        } else {
            // Clearing cancels any pending load on the recycled ImageView and empties it, so an
            // old poster is not shown.
            Glide.with(fragment.getContext().getApplicationContext()).clear(image);
        }
        // Recycled holders keep old text, so absent keys reset the fields to "".
        if (items.get((int)(position)).containsKey("name")) {
            name.setText(items.get((int)position).get("name").toString());
        } else {
            name.setText("");
        }
        if (items.get((int)(position)).containsKey("first_air_date")) {
            date.setText(items.get((int)position).get("first_air_date").toString());
        } else {
            date.setText("");
        }

        // Overrides the MATCH_PARENT width from creation with WRAP_CONTENT in both directions.
        vw.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
