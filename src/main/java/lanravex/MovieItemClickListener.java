/*
 * Opens the details screen for one MovieListAdapter row. It stores the row's id, title, poster and
 * backdrop URLs, the API key and a Dmovie marker in the fragment's shared preferences, then starts
 * InfoActivity with a card animation.
 */
package lanravex;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import dalremex.tv.InfoActivity;

class MovieItemClickListener implements View.OnClickListener {
    private final int position;
    final MovieListAdapter adapter;

    /**
     * Captures the adapter position at bind time. That position indexes adapter.items when the
     * click arrives.
     */
    MovieItemClickListener(MovieListAdapter movieListAdapter, int position) {
        adapter = movieListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Every put is followed by its own commit(), which writes synchronously. All keys are
        // therefore persisted before the activity launch at the end.
        adapter.fragment.prefs.edit().putString("Dmovie", "yes").commit();
        // The map needs "id" and "title"; if either is missing, toString throws
        // NullPointerException.
        adapter.fragment.prefs.edit().putString("id", adapter.items.get(position).get("id").toString()).commit();
        // Image paths are prefixed with the TMDB w500 base. For example, poster_path /a.jpg
        // becomes that base followed by /a.jpg, and an absent key becomes the base followed by
        // null.
        adapter.fragment.prefs.edit().putString("image", "http://image.tmdb.org/t/p/w500".concat(String.valueOf(adapter.items.get(position).get("poster_path")))).commit();
        adapter.fragment.prefs.edit().putString("image2", "http://image.tmdb.org/t/p/w500".concat(String.valueOf(adapter.items.get(position).get("backdrop_path")))).commit();
        adapter.fragment.prefs.edit().putString("title", adapter.items.get(position).get("title").toString()).commit();
        adapter.fragment.prefs.edit().putString("api_key", adapter.fragment.apiKey).commit();
        // CLEAR_TOP is set on the shared fragment intent. setClass uses the application context so
        // the intent targets InfoActivity.
        adapter.fragment.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        adapter.fragment.intent.setClass(adapter.fragment.getContext().getApplicationContext(), InfoActivity.class);
        adapter.fragment.startActivity(adapter.fragment.intent);
        Animatoo.animateCard(adapter.fragment.getLifecycleActivity());

    }
}
