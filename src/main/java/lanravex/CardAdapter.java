/*
 * Binds a list of string-keyed maps to movie cards in a RecyclerView for the home screen. Each
 * card shows the entry's name as marquee text through the activity and loads its logo with Glide.
 * A click on a card hands the card view and its position to a SliderItemClickListener. The list is
 * held by reference, so the item count and bindings follow whatever the caller's list holds at
 * bind time.
 */
package lanravex;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;
import dalremex.tv.R;

public class CardAdapter extends RecyclerView.Adapter {
    final HomeActivity activity;
    ArrayList<HashMap<String, Object>> items;

    public CardAdapter(HomeActivity homeActivity, ArrayList arrayList) {
        activity = homeActivity;
        items = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMovieHolder(parent, viewType);
    }

    public MovieViewHolder createMovieHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent applies no layout params from the XML root, so they are set
        // here by hand.
        View v = activity.getLayoutInflater().inflate(R.layout.movie_layout, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MovieViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder newHolder, int i) {
        bindCard((MovieViewHolder) newHolder, i);
    }

    public void bindCard(MovieViewHolder movieViewHolder, int i) {
        View itemView = movieViewHolder.itemView;
        CardView movieCard = (CardView) itemView.findViewById(R.id.card);
        LinearLayout movieCardHolder = (LinearLayout) itemView.findViewById(R.id.card2);
        ImageView chImage = (ImageView) itemView.findViewById(R.id.chImage);
        TextView chText = (TextView) itemView.findViewById(R.id.chText);
        // Binding replaces the MATCH_PARENT width set at creation with WRAP_CONTENT, so cards size
        // to their content.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        if (items.get(i).containsKey("name")) {
            activity.setMarqueeText(chText, items.get(i).get("name").toString());
        } else {
            activity.setMarqueeText(chText, "Unknown");
        }
        // An entry without a logo key falls back to a fixed remote image, so every card gets some
        // picture.
        if (items.get(i).containsKey("logo")) {
            Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get(i).get("logo").toString())).into(chImage);
        } else {
            Glide.with(activity.getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSiqNdH4rC5njlxoA0Iwru70QCslWJItVBH2Q&usqp=CAU")).into(chImage);
        }
        movieCard.setOnClickListener(new SliderItemClickListener(this, movieCard, i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
