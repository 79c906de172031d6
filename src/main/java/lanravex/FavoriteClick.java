/*
 * Handles a click on a show in the list. It writes the selected item's id, poster and backdrop
 * image addresses, title and the fragment's API key into the fragment's shared preferences, then
 * opens InfoActivity with the fragment's reused intent. Each commit writes synchronously before
 * the next edit.
 */
package lanravex;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import dalremex.tv.InfoActivity;

class FavoriteClick implements View.OnClickListener {
	final ShowListAdapter adapter;
	
	private final int position;
	
	FavoriteClick(ShowListAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(final View view) {
		adapter.fragment.prefs.edit().remove("Dmovie").commit();
		// A missing id or name key throws NullPointerException here. A missing poster_path or
		// backdrop_path becomes the text "null" through String.valueOf.
		adapter.fragment.prefs.edit().putString("id", adapter.items.get(position).get("id").toString()).commit();
		adapter.fragment.prefs.edit().putString("image", "http://image.tmdb.org/t/p/w500".concat(String.valueOf(adapter.items.get(position).get("poster_path")))).commit();
		adapter.fragment.prefs.edit().putString("image2", "http://image.tmdb.org/t/p/w500".concat(String.valueOf(adapter.items.get(position).get("backdrop_path")))).commit();
		adapter.fragment.prefs.edit().putString("title", adapter.items.get(position).get("name").toString()).commit();
		adapter.fragment.prefs.edit().putString("api_key", adapter.fragment.apiKey).commit();
		// If InfoActivity is already in the task, CLEAR_TOP finishes the activities above it
		// instead of stacking a second copy.
		adapter.fragment.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		adapter.fragment.intent.setClass(adapter.fragment.getContext().getApplicationContext(), InfoActivity.class);
		adapter.fragment.startActivity(adapter.fragment.intent);
		Animatoo.animateCard(adapter.fragment.getLifecycleActivity());
	}
}
