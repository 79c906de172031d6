/*
 * RecyclerView adapter that shows a HomeFragment's list of movie maps as grid cards.
 * onCreateViewHolder inflates the grid item layout into a GridViewHolder. onBindViewHolder casts
 * the holder back, fills in poster, title and release date from the map at that position, and
 * attaches an ItemClickListener3 that reads the same list and fragment. The list is held by
 * reference, so its current size is what getItemCount reports.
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

public class MovieAdapter3 extends RecyclerView.Adapter{
/**
 * Shared by reference with ItemClickListener3, which reads entries from it by position.
 */
ArrayList<HashMap<String, Object>> movies;
final HomeFragment fragment;

@Override
public void onBindViewHolder(RecyclerView.ViewHolder p1, int p2) {
// The cast holds because createGridViewHolder is the only place this adapter creates holders.
bindItem((GridViewHolder)p1, p2);
}

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p1, int p2) {
return createGridViewHolder(p1, p2);
}

public MovieAdapter3(HomeFragment fra, ArrayList<HashMap<String, Object>> list) {
	fragment = fra;
	movies = list;
}

public GridViewHolder createGridViewHolder(ViewGroup parent, int viewType) {
// Inflating with a null parent drops the root layout params from XML, so params are set by hand on
// the next line.
View _v = fragment.getLifecycleActivity().getLayoutInflater().inflate(R.layout.grid_item, null);
_v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
GridViewHolder _vh = new GridViewHolder(this, _v);
return _vh;
}

public void bindItem(GridViewHolder holder, int position) {
View v = holder.itemView;
RelativeLayout clickLayout = (RelativeLayout) v.findViewById(R.id.adapter_layout);
CardView cardView = (CardView) v.findViewById(R.id.card_view);
LinearLayout linear = (LinearLayout) v.findViewById(R.id.item_linear);
ImageView imageView = (ImageView) v.findViewById(R.id.main_image);
LinearLayout linear2 = (LinearLayout) v.findViewById(R.id.linear2);
TextView textView = (TextView) v.findViewById(R.id.main_text);
LinearLayout linear3 = (LinearLayout) v.findViewById(R.id.linear3);
TextView sub = (TextView) v.findViewById(R.id.sub_text);
ImageView imageView2 = (ImageView) v.findViewById(R.id.img_icon);

// Both typefaces are loaded from assets again on every bind.
textView.setTypeface(Typeface.createFromAsset(fragment.getContext().getAssets(), "fonts/en_medium.ttf"), 0);
sub.setTypeface(Typeface.createFromAsset(fragment.getContext().getAssets(), "fonts/en_light.ttf"), 0);
// 0xAD000000 is black with alpha 0xAD (173 of 255, about 68% opaque) behind the text row.
linear2.setBackgroundColor(0xAD000000);
textView.setMaxLines(1);
textView.setEllipsize(TextUtils.TruncateAt.END)
;
cardView.setCardBackgroundColor(Color.TRANSPARENT);
cardView.setRadius(10f);
cardView.setCardElevation(0f);

// Each bind creates a new listener for this position, which replaces the one left from the view's
// previous use.
clickLayout.setOnClickListener(new ItemClickListener3(this, position));
// Each key is checked first; a missing key clears that view.
if (movies.get(position).containsKey("poster_path")) {
	// The poster path is appended to the w500 image base URL; clearing the image in the else
	// branch stops a recycled view from showing the previous movie's poster.
	Glide.with(fragment.getContext().getApplicationContext()).load(Uri.parse("http://image.tmdb.org/t/p/w500".concat(movies.get(position).get("poster_path").toString()))).into(imageView);
} else {
	Glide.with(fragment.getContext().getApplicationContext()).clear(imageView);
}
if (movies.get(position).containsKey("title")) {
	textView.setText(movies.get(position).get("title").toString());
} else {
	textView.setText("");
}
if (movies.get(position).containsKey("release_date")) {
	sub.setText(movies.get(position).get("release_date").toString());
} else {
	sub.setText("");
}
// Every bind replaces the MATCH_PARENT width set at creation with WRAP_CONTENT.
v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
}

@Override
public int getItemCount() {
return movies.size();
}



}
