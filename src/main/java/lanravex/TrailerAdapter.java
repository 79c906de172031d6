/*
 * Feeds a RecyclerView from HomeFragment's list of trailer or movie maps. Each row is inflated
 * into a TrailerViewHolder, then bound with a marquee title and a poster or thumbnail image.
 * Tapping the card hands the row to MovieClickListener, which reads the same items list.
 */
package lanravex;

import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

public class TrailerAdapter extends RecyclerView.Adapter {
    final HomeFragment fragment;
    ArrayList<HashMap<String, Object>> items;

    public TrailerAdapter(HomeFragment homeFragment, ArrayList arrayList) {
        fragment = homeFragment;
        items = arrayList;
    }




    /**
     * Inflates the row without a parent and gives it full-width layout params by hand. bindTrailer
     * later resets them to wrap-content.
     */
    public TrailerViewHolder inflateTrailerHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = fragment.getLifecycleActivity().getLayoutInflater();
        View view = inflater.inflate(2131558479, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new TrailerViewHolder(this, view);
    }

    /**
     * Styles the card and title, chooses the title text from the keys present, loads the image,
     * then attaches the click listener for this position.
     */
    public void bindTrailer(TrailerViewHolder trailerHolder, int position) {
        View holderView = trailerHolder.itemView;
        CardView cardView = holderView.findViewById(2131361972);
        LinearLayout titleContainer = holderView.findViewById(2131362245);
        RelativeLayout poster = holderView.findViewById(2131362307);
        ImageView posterView = holderView.findViewById(2131362191);
        LinearLayout details = holderView.findViewById(2131362758);
        LinearLayout rating = holderView.findViewById(2131362315);
        ImageView thumb = holderView.findViewById(2131362200);
        LinearLayout release = holderView.findViewById(2131362314);
        LinearLayout genre = holderView.findViewById(2131362310);
        TextView titleView = holderView.findViewById(2131362727);
        Typeface typeface = Typeface.createFromAsset(fragment.getContext().getAssets(), "fonts/font_righteous.ttf");
        titleView.setTypeface(typeface, Typeface.BOLD);
        // The marquee scrolls only while the view is selected. Setting it selected with a repeat
        // limit of -1 keeps long titles scrolling without end.
        titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleView.setMarqueeRepeatLimit(-1);
        titleView.setSingleLine(true);
        titleView.setSelected(true);
        cardView.setCardBackgroundColor(0);
        cardView.setRadius(10.0f);
        cardView.setCardElevation(0.0f);
        // The title text depends on the first key found. With video_link it is title plus Trailer.
        // With name it is name plus Trailer. With release_date it becomes, for example, Up Trailer
        // : 2009-05-29. Otherwise Trailer is appended directly to the title.
        if (items.get(position).containsKey("video_link")) {
            String title = items.get(position).get("title").toString();
            titleView.setText(title.concat(" Trailer"));
        } else if (items.get(position).containsKey("name")) {
            String name = items.get(position).get("name").toString();
            titleView.setText(name.concat(" Trailer"));
        } else if (items.get(position).containsKey("release_date")) {
            String title = items.get(position).get("title").toString();
            String date = items.get(position).get("release_date").toString();
            titleView.setText(title.concat(" Trailer : ".concat(date)));
        } else {
            String title = items.get(position).get("title").toString();
            titleView.setText(title.concat("Trailer"));
        }
        // A map with both poster_path and thumbnail ends up showing the thumbnail at 1.2x scale,
        // because that block runs second and loads into the same view.
        if (items.get(position).containsKey("poster_path")) {
            posterView.setScaleX(1.0f);
            posterView.setScaleY(1.0f);
            String path = items.get(position).get("poster_path").toString();
            Uri posterImage = Uri.parse("http://image.tmdb.org/t/p/w500"
                    .concat(path));
            Glide.with(fragment.getContext().getApplicationContext()).load(posterImage).into(posterView);
        }
        if (items.get(position).containsKey("thumbnail")) {
            posterView.setScaleX(1.2f);
            posterView.setScaleY(1.2f);
            // Unlike poster_path, the thumbnail value is used as a complete URL with no base
            // prefix.
            String thumbUrl = items.get(position).get("thumbnail").toString();
            Uri thumbUri = Uri.parse(thumbUrl);
            Glide.with(fragment.getContext().getApplicationContext()).load(thumbUri).into(posterView);
        }

        // The click is bound to the card, and the listener captures this bind's position.
        cardView.setOnClickListener(new MovieClickListener(this, position));
        holderView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTrailer((TrailerViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder)inflateTrailerHolder(parent, viewType);
    }
}
