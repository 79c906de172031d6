/*
 * Click handler for one movie row, bound to the adapter position it was created with. On click it
 * writes the item's id, its poster and backdrop image URLs, its title and the fragment's API key
 * into the fragment's shared preferences, and sets "Dmovie" to "yes". It then reuses the
 * fragment's intent to open InfoActivity with a card animation. ShowClickListener follows the same
 * steps for shows.
 */
package lanravex;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import dalremex.tv.InfoActivity;

class MovieClickListener2 implements View.OnClickListener {
    final MovieAdapter2 adapter;
    private final int position;

    MovieClickListener2(MovieAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Each put uses its own editor and a synchronous commit, so every key is written to
        // storage before the activity is started.
        adapter.fragment.prefs.edit().putString("Dmovie", "yes").commit();
        // get("id") and get("title") are followed by toString, so an item without either key
        // throws NullPointerException. The image paths go through String.valueOf, so a missing
        // path is appended to the base URL as the text "null".
        adapter.fragment.prefs.edit().putString("id", adapter.items.get((int)position).get("id").toString()).commit();
        adapter.fragment.prefs.edit().putString("image", "http://image.tmdb.org/t/p/w500".concat(String.valueOf(adapter.items.get((int)position).get("poster_path")))).commit();
        adapter.fragment.prefs.edit().putString("image2", "http://image.tmdb.org/t/p/w500".concat(String.valueOf(adapter.items.get((int)position).get("backdrop_path")))).commit();
        adapter.fragment.prefs.edit().putString("title", adapter.items.get((int)position).get("title").toString()).commit();
        adapter.fragment.prefs.edit().putString("api_key", adapter.fragment.apiKey).commit();
        // setFlags replaces any flags left on the fragment's shared intent; CLEAR_TOP finishes the
        // activities above an existing InfoActivity instead of stacking a new copy.
        adapter.fragment.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        adapter.fragment.intent.setClass(adapter.fragment.getContext().getApplicationContext(), InfoActivity.class);
        adapter.fragment.startActivity(adapter.fragment.intent);
        // Runs right after startActivity so the card transition applies to the launch just
        // requested.
        Animatoo.animateCard(adapter.fragment.getLifecycleActivity());
    }

}
