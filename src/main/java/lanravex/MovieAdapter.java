/*
 * Recycler adapter that shows a list of movie or TV maps as poster cards on the Info screen.
 * createHolder inflates the card layout, and bindHolder fills it from the map at the given
 * position: the poster through Glide, a title and date chosen by which keys the map has, fixed
 * styling, and a PosterClickListener for that position.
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

import dalremex.tv.InfoActivity;
import dalremex.tv.R;

public class MovieAdapter extends RecyclerView.Adapter {
	final InfoActivity activity;
	
	/**
	 * The list is held by reference, so changes the caller makes to it show after a notify call;
	 * getItemCount reads its size.
	 */
	ArrayList<HashMap<String, Object>> movies;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because createHolder only ever returns an ItemHolder.
		bindHolder((ItemHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	public MovieAdapter(InfoActivity infoActivity, ArrayList<HashMap<String, Object>> arrayList) {
		this.activity = infoActivity;
		movies = arrayList;
	}

	public ItemHolder createHolder(ViewGroup parent, int viewType) {
		// Inflating with a null parent drops the layout's root params, so full-width params are
		// set by hand.
		View custom_view = activity.getLayoutInflater().inflate(R.layout.cards, null);
		custom_view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
		return new ItemHolder(this, custom_view);
	}

	public void bindHolder(ItemHolder holder, final int position) {
		View view = holder.itemView;
		RelativeLayout _first = view.findViewById(R.id.main);
		CardView _card = view.findViewById(R.id.card_view);
		LinearLayout linBackground = view.findViewById(R.id.linBackground);
		ImageView _image = view.findViewById(R.id.image);
		LinearLayout linOverlay = view.findViewById(R.id.linOverlay);
		TextView txtTitle = view.findViewById(R.id.txtTitle);
		LinearLayout linRate = view.findViewById(R.id.linRate);
		TextView textview1 = view.findViewById(R.id.textview1);
		ImageView _rating = view.findViewById(R.id.rating);
		// poster_path is appended to the w500 base, e.g. "/abc.jpg" gives ".../t/p/w500/abc.jpg".
		// A missing or null key loads no poster.
		Object posterPath = movies.get(position).get("poster_path");
		Glide.with(activity.getApplicationContext()).load(posterPath == null ? null : Uri.parse("http://image.tmdb.org/t/p/w500".concat(posterPath.toString()))).into(_image);
		// Movies carry title/release_date, TV shows name/first_air_date
		if (movies.get(position).containsKey("title") && movies.get(position).containsKey("release_date")) {
			textview1.setText(movies.get(position).get("release_date").toString());
			txtTitle.setText(movies.get(position).get("title").toString());
		} else {
			// When neither pair is complete, the title and date are cleared.
			if (movies.get(position).containsKey("name") && movies.get(position).containsKey("first_air_date")) {
				txtTitle.setText(movies.get(position).get("name").toString());
				textview1.setText(movies.get(position).get("first_air_date").toString());
			} else {
				txtTitle.setText("");
				textview1.setText("");
			}
		}
		// Binding then changes the width to WRAP_CONTENT for every item.
		view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
		txtTitle.setMaxLines(1);
		txtTitle.setEllipsize(TextUtils.TruncateAt.END);
		_card.setCardBackgroundColor(Color.TRANSPARENT);
		_card.setRadius((float) 10);
		_card.setCardElevation((float) 0);
		// Both typefaces are loaded from assets again on every bind.
		txtTitle.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/en_medium.ttf"), Typeface.NORMAL);
		textview1.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/en_light.ttf"), Typeface.NORMAL);
		// Alpha 0xAD is 173 of 255, which is black at about 68 percent opacity over the poster.
		linOverlay.setBackgroundColor(0xAD000000);
		// The listener captures the position of this bind.
		_first.setOnClickListener(new PosterClickListener(this, position));
	}

	@Override
	public int getItemCount() {
		return movies.size();
	}

}
