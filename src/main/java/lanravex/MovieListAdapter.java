/*
 * Feeds a RecyclerView from a list of movie maps owned by HomeFragment. onCreateViewHolder
 * inflates a row into MovieViewHolder2, and onBindViewHolder styles that row and fills it from the
 * map at its position. Clicking a row hands control to MovieItemClickListener, which reads the
 * same items list and the fragment's prefs and intent.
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

public class MovieListAdapter extends RecyclerView.Adapter {
    final HomeFragment fragment;
    /**
     * Each entry is a raw map, as parsed from JSON. The keys read here are poster_path, title and
     * release_date, and the click listener also reads id and backdrop_path.
     */
    ArrayList<HashMap<String, Object>> items;

    public MovieListAdapter(HomeFragment homeFragment, ArrayList arrayList) {
        fragment = homeFragment;
        items = arrayList;
    }



    /**
     * The row is inflated without a parent, so the full-width layout params are set by hand.
     * bindMovie later replaces them with wrap-content.
     */
    public MovieViewHolder2 inflateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = fragment.getLifecycleActivity().getLayoutInflater();
        View view = inflater.inflate(2131558480, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MovieViewHolder2(this, view);
    }

    /**
     * Looks up the row's child views, applies fonts and card styling, attaches the click listener,
     * then fills the poster, title and release date from the map at position.
     */
    public void bindMovie(MovieViewHolder2 movieHolder, int position) {
        View itemView = movieHolder.itemView;
        RelativeLayout background = itemView.findViewById(2131362289);
        CardView card = itemView.findViewById(2131361972);
        LinearLayout poster = itemView.findViewById(2131362302);
        ImageView posterView = itemView.findViewById(2131362191);
        LinearLayout titleContainer = itemView.findViewById(2131362296);
        TextView titleView = itemView.findViewById(2131362722);
        LinearLayout details = itemView.findViewById(2131362308);
        TextView releaseView = itemView.findViewById(2131362704);
        ImageView markerView = itemView.findViewById(2131362200);
        // Both typefaces are loaded from assets again on every bind, and each call reads the
        // asset.
        Typeface mediumFont = Typeface.createFromAsset(fragment.getContext().getAssets(), "fonts/en_medium.ttf");
        Typeface lightFont = Typeface.createFromAsset(fragment.getContext().getAssets(), "fonts/en_light.ttf");
        titleContainer.setBackgroundColor(-1392508928);
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTypeface(mediumFont, Typeface.NORMAL);
        releaseView.setTypeface(lightFont, Typeface.NORMAL);
        card.setCardBackgroundColor(0);
        card.setRadius(10.0f);
        card.setCardElevation(0.0f);
        // The listener is attached to the background layout, not to the card. It captures this
        // bind's position.
        background.setOnClickListener(new MovieItemClickListener(this, position));
        // Each field is set only when its key exists. Otherwise the view is cleared.
        if (items.get(position).containsKey("poster_path")) {
            String posterPath = items.get(position).get("poster_path").toString();
            // The poster URL is the w500 base joined with poster_path. A path of /x.jpg yields the
            // base followed by /x.jpg, which Glide then loads into the poster view.
            Uri posterUri = Uri.parse("http://image.tmdb.org/t/p/w500".concat(posterPath));
            Glide.with(fragment.getContext().getApplicationContext()).load(posterUri).into(posterView);
        } else {
            Glide.with(fragment.getContext().getApplicationContext()).clear(posterView);
        }
        if (items.get(position).containsKey("title")) {
            String title = items.get(position).get("title").toString();
            titleView.setText(title);
        } else {
            titleView.setText("");
        }
        if (items.get(position).containsKey("release_date")) {
            String releaseDate = items.get(position).get("release_date").toString();
            releaseView.setText(releaseDate);
        } else {
            releaseView.setText("");
        }
        // This overrides the match-parent width set at inflation, so a bound row is only as wide
        // as its content.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MovieViewHolder2.
        bindMovie((MovieViewHolder2)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }
}
