package lanravex;

import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import dalremex.tv.InfoActivity;

/**
 * Opens the detail screen for one movie or TV item in MovieAdapter's list. It needs a network
 * connection and a "poster_path" key on the item.
 */
class PosterClickListener implements View.OnClickListener {
    final MovieAdapter adapter;

    private final int position;

    PosterClickListener(MovieAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // Offline taps only show a toast. No prefs are written and nothing is started.
        if (AppUtils.isNetworkAvailable(adapter.activity.getApplicationContext())) {
            // An item with "title" is handled as a movie and one with "name" as a TV show. An item
            // with neither does nothing.
            if (adapter.items.get(position).containsKey("poster_path") && adapter.items.get(position).containsKey("title")) {
                // Every value is committed synchronously before startActivity, so InfoActivity
                // sees the new values.
                InfoActivity.getPrefs(adapter.activity).edit().putString("Dmovie", "yes").commit();
                InfoActivity.getPrefs(adapter.activity).edit().putString("id", adapter.items.get(position).get("id").toString()).commit();
                InfoActivity.getPrefs(adapter.activity).edit().putString("image", "http://image.tmdb.org/t/p/w500".concat(adapter.items.get(position).get("poster_path").toString())).commit();
                InfoActivity.getPrefs(adapter.activity).edit().putString("image2", "http://image.tmdb.org/t/p/w500".concat(adapter.items.get(position).get("backdrop_path").toString())).commit();
                InfoActivity.getPrefs(adapter.activity).edit().putString("title", adapter.items.get(position).get("title").toString()).commit();
                InfoActivity.getPrefs(adapter.activity).edit().putString("api_key", InfoActivity.getApiKey(adapter.activity)).commit();
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
                InfoActivity.getInfoIntent(adapter.activity).setFlags(67108864);
                InfoActivity.getInfoIntent(adapter.activity).setClass(adapter.activity.getApplicationContext(), InfoActivity.class);
                adapter.activity.startActivity(InfoActivity.getInfoIntent(adapter.activity));
                Animatoo.animateSlideDown(adapter.activity);
                // This screen is finished after the slide animation starts, so back does not
                // return to it.
                adapter.activity.finish();
            }
            else if (adapter.items.get(position).containsKey("poster_path") && adapter.items.get(position).containsKey("name")) {
                // Removing "Dmovie" marks the item as a TV show for the detail screen.
                InfoActivity.getPrefs(adapter.activity).edit().remove("Dmovie").commit();
                InfoActivity.getPrefs(adapter.activity).edit().putString("id", adapter.items.get(position).get("id").toString()).commit();
                InfoActivity.getPrefs(adapter.activity).edit().putString("image", "http://image.tmdb.org/t/p/w500".concat(adapter.items.get(position).get("poster_path").toString())).commit();
                InfoActivity.getPrefs(adapter.activity).edit().putString("image2", "http://image.tmdb.org/t/p/w500".concat(adapter.items.get(position).get("backdrop_path").toString())).commit();
                InfoActivity.getPrefs(adapter.activity).edit().putString("title", adapter.items.get(position).get("name").toString()).commit();
                InfoActivity.getPrefs(adapter.activity).edit().putString("api_key", InfoActivity.getApiKey(adapter.activity)).commit();
                InfoActivity.getInfoIntent(adapter.activity).setFlags(67108864);
                InfoActivity.getInfoIntent(adapter.activity).setClass(adapter.activity.getApplicationContext(), InfoActivity.class);
                adapter.activity.startActivity(InfoActivity.getInfoIntent(adapter.activity));
                Animatoo.animateSlideDown(adapter.activity);
                adapter.activity.finish();
            }
        }
        else {
            AppUtils.showToast(adapter.activity.getApplicationContext(), "No internet connection");
        }
    }
}
