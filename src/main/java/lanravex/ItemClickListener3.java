/*
 * Handles a tap on one movie in MovieAdapter3. It stores the movie's id, poster and backdrop URLs,
 * title and the fragment's API key in the fragment's preferences, then opens InfoActivity through
 * the fragment's intent with a card animation.
 */
package lanravex;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import dalremex.tv.InfoActivity;

class ItemClickListener3 implements View.OnClickListener {
        final MovieAdapter3 adapter;
	/**
	 * Position captured when the item was bound; it indexes the adapter's list at click time.
	 */
	private final int position;

	ItemClickListener3(MovieAdapter3 ad, final int position) {
		this.adapter = ad;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.fragment.prefs.edit().putString("Dmovie", "yes").commit();
		adapter.fragment.prefs.edit().putString("id", adapter.movies.get(position).get("id").toString()).commit();
		// String.valueOf turns a missing poster_path into the text "null" in the URL, while id and
		// title call toString and throw on a missing key.
		adapter.fragment.prefs.edit().putString("image", "http://image.tmdb.org/t/p/w500".concat(String.valueOf(adapter.movies.get(position).get("poster_path")))).commit();
		adapter.fragment.prefs.edit().putString("image2", "http://image.tmdb.org/t/p/w500".concat(String.valueOf(adapter.movies.get(position).get("backdrop_path")))).commit();
		adapter.fragment.prefs.edit().putString("title", adapter.movies.get(position).get("title").toString()).commit();
		adapter.fragment.prefs.edit().putString("api_key", adapter.fragment.apiKey).commit();
		// CLEAR_TOP brings an InfoActivity that already exists in the task to the front and
		// removes the activities above it, instead of stacking a new one.
		adapter.fragment.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		adapter.fragment.intent.setClass(adapter.fragment.getContext().getApplicationContext(), InfoActivity.class);
		adapter.fragment.startActivity(adapter.fragment.intent);
		Animatoo.animateCard(adapter.fragment.getLifecycleActivity());
	}

}
