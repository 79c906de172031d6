/*
 * RecyclerView adapter that shows a list of item maps as cards, each with a scrolling title and an
 * image. onCreateViewHolder hands off to inflateHolder, which inflates the card and wraps it in a
 * ListViewHolder. onBindViewHolder hands off to bindItem, which finds the card's views, picks the
 * title text and image source from the map at that position, and attaches a MovieClickListener2
 * for that position. getItemCount reads the size of the list passed to the constructor.
 */
package lanravex;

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

public class MovieAdapter2 extends RecyclerView.Adapter<ListViewHolder> {
    ArrayList<HashMap<String, Object>> items;
    final HomeFragment fragment;

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        this.bindItem(holder, position);
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateHolder(parent, viewType);
    }

    public MovieAdapter2(HomeFragment fragment, ArrayList<HashMap<String, Object>> items) {
        this.fragment = fragment;
        this.items = items;
    }

    public ListViewHolder inflateHolder(ViewGroup parent, int viewType) {
      // The card is inflated with no parent, so its layout params are set by hand on the next
      // line, with match-parent width and wrap-content height.
      View card1 = fragment.getLifecycleActivity().getLayoutInflater().inflate(2131558479, (ViewGroup) null);
        card1.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ListViewHolder(this, card1);
    }

    public void bindItem(ListViewHolder holder, int position) {
        View itemView = holder.itemView;
        CardView card = itemView.findViewById(2131361972);
        LinearLayout relative = itemView.findViewById(2131362245);
       RelativeLayout frame = itemView.findViewById(2131362307);
        ImageView img = itemView.findViewById(2131362191);
        LinearLayout layout = itemView.findViewById(2131362758);
        LinearLayout linear = itemView.findViewById(2131362315);
        ImageView imgplay = itemView.findViewById(2131362200);
        LinearLayout layout_title = itemView.findViewById(2131362314);
        LinearLayout images = itemView.findViewById(2131362310);
        TextView textT = itemView.findViewById(2131362727);

        // A typeface is created from the font asset on every bind, and style 1 asks for bold.
        textT.setTypeface(Typeface.createFromAsset(fragment.getContext().getAssets(), "fonts/font_righteous.ttf"), 1);
        textT.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat forever; it scrolls only while the view is single-line and
        // selected, which is why the next two calls follow.
        textT.setMarqueeRepeatLimit(-1);
        textT.setSingleLine(true);
        textT.setSelected(true);
        card.setCardBackgroundColor(0);
        card.setRadius(10.0F);
        card.setCardElevation(0.0F);
        // Keys are tried in order: video_link gives title + " Trailer", then name + " Trailer",
        // then release_date gives "title Trailer : date" (title Dune, date X gives "Dune Trailer :
        // X"), and otherwise title + "Trailer" with no space.
        if (items.get(position).containsKey("video_link")) {
            textT.setText(items.get(position).get("title").toString().concat(" Trailer"));
        } else if (items.get(position).containsKey("name")) {
            textT.setText(items.get(position).get("name").toString().concat(" Trailer"));
        } else if (items.get(position).containsKey("release_date")) {
            textT.setText(items.get(position).get("title").toString().concat(" Trailer : ".concat(items.get(position).get("release_date").toString())));
        } else {
           textT.setText(items.get(position).get("title").toString().concat("Trailer"));
        }

        // The two image checks are independent; with both keys present the thumbnail request is
        // issued last and replaces the poster on the same view, and with neither key the image
        // view is left untouched.
        if (items.get(position).containsKey("poster_path")) {
            img.setScaleX(1.0F);
            img.setScaleY(1.0F);
            // The stored poster path is appended directly to the fixed base URL, so it has to
            // supply its own leading slash.
            Glide.with(fragment.getContext().getApplicationContext()).load(Uri.parse("http://image.tmdb.org/t/p/w500".concat(items.get(position).get("poster_path").toString()))).into(img);
        }

        if (items.get(position).containsKey("thumbnail")) {
            // The thumbnail is drawn at 1.2 scale, while posters are reset to 1.0 because holders
            // are reused.
            img.setScaleX(1.2F);
            img.setScaleY(1.2F);
           Glide.with(fragment.getContext().getApplicationContext()).load(Uri.parse(items.get(position).get("thumbnail").toString())).into(img);
        }

       // A new listener is created on each bind and captures this position.
       card.setOnClickListener(new MovieClickListener2(this, position));
        // This replaces the match-parent params set in inflateHolder with wrap-content in both
        // directions.
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getItemCount() {
         return items.size();
    }
}
