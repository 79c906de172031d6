/*
 * Handles a tap on one poster in MovieAdapter. When the network is up, it writes the item's id,
 * image URLs, title and the API key into InfoActivity's data preferences, then starts InfoActivity
 * through its shared intent with a slide-down animation and finishes the current screen. Movie
 * items are told apart from TV items by having title rather than name, and the Dmovie flag records
 * which kind was picked.
 */
package lanravex;

import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import dalremex.tv.InfoActivity;

class PosterClickListener implements View.OnClickListener {
    final MovieAdapter adapter;

    /**
     * Index into adapter.movies fixed at bind time; the click reads whatever map sits at that
     * index when it fires.
     */
    private final int position;

    PosterClickListener(MovieAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // Offline taps only show a toast and leave the preferences untouched.
        if (AppUtils.isNetworkAvailable(adapter.activity.getApplicationContext())) {
            // An item with both title and name takes this movie branch. One that lacks
            // poster_path, or that has poster_path but neither title nor name, falls through, and
            // the tap does nothing.
            if (adapter.movies.get(position).containsKey("poster_path") && adapter.movies.get(position).containsKey("title")) {
                // Each value is committed synchronously before startActivity, so InfoActivity can
                // read all of them as soon as it starts.
                InfoActivity.getDataPrefs(adapter.activity).edit().putString("Dmovie", "yes").commit();
                InfoActivity.getDataPrefs(adapter.activity).edit().putString("id", adapter.movies.get(position).get("id").toString()).commit();
                // Image URLs are the fixed image base plus the raw path, e.g. poster_path /p.jpg
                // gives the base followed by /p.jpg. A missing backdrop_path becomes the text null
                // through String.valueOf.
                InfoActivity.getDataPrefs(adapter.activity).edit().putString("image", "http://image.tmdb.org/t/p/w500".concat(String.valueOf(adapter.movies.get(position).get("poster_path")))).commit();
                InfoActivity.getDataPrefs(adapter.activity).edit().putString("image2", "http://image.tmdb.org/t/p/w500".concat(String.valueOf(adapter.movies.get(position).get("backdrop_path")))).commit();
                InfoActivity.getDataPrefs(adapter.activity).edit().putString("title", adapter.movies.get(position).get("title").toString()).commit();
                InfoActivity.getDataPrefs(adapter.activity).edit().putString("api_key", InfoActivity.getApiKey(adapter.activity)).commit();
                // setFlags replaces every earlier flag on the shared intent with this fixed value
                // before the intent is reused.
                InfoActivity.getShareIntent(adapter.activity).setFlags(67108864);
                InfoActivity.getShareIntent(adapter.activity).setClass(adapter.activity.getApplicationContext(), InfoActivity.class);
                adapter.activity.startActivity(InfoActivity.getShareIntent(adapter.activity));
                Animatoo.animateSlideDown(adapter.activity);
                adapter.activity.finish();
            }
            else if (adapter.movies.get(position).containsKey("poster_path") && adapter.movies.get(position).containsKey("name")) {
                // TV items clear Dmovie instead of setting it, so a flag left by an earlier movie
                // tap does not carry over.
                InfoActivity.getDataPrefs(adapter.activity).edit().remove("Dmovie").commit();
                InfoActivity.getDataPrefs(adapter.activity).edit().putString("id", adapter.movies.get(position).get("id").toString()).commit();
                InfoActivity.getDataPrefs(adapter.activity).edit().putString("image", "http://image.tmdb.org/t/p/w500".concat(String.valueOf(adapter.movies.get(position).get("poster_path")))).commit();
                InfoActivity.getDataPrefs(adapter.activity).edit().putString("image2", "http://image.tmdb.org/t/p/w500".concat(String.valueOf(adapter.movies.get(position).get("backdrop_path")))).commit();
                // The title preference takes the TV item's name, so both kinds share one key.
                InfoActivity.getDataPrefs(adapter.activity).edit().putString("title", adapter.movies.get(position).get("name").toString()).commit();
                InfoActivity.getDataPrefs(adapter.activity).edit().putString("api_key", InfoActivity.getApiKey(adapter.activity)).commit();
                InfoActivity.getShareIntent(adapter.activity).setFlags(67108864);
                InfoActivity.getShareIntent(adapter.activity).setClass(adapter.activity.getApplicationContext(), InfoActivity.class);
                adapter.activity.startActivity(InfoActivity.getShareIntent(adapter.activity));
                Animatoo.animateSlideDown(adapter.activity);
                adapter.activity.finish();
            }
        }
        else {
            AppUtils.showToast(adapter.activity.getApplicationContext(), "No internet connection");
        }
    }
}
