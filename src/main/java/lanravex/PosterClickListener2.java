/*
 * Opens the detail screen for one grid item when it is clicked. The item at the stored position
 * needs a poster path plus either a title, which is treated as a movie, or a name, which is
 * treated as a TV show; other items are ignored. The chosen branch writes the item's id, image
 * URLs, display title and the API key into VideoActivity's shared preferences. It then starts
 * InfoActivity through the activity's reusable launch intent with a card animation.
 */
package lanravex;

import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import dalremex.tv.InfoActivity;
import dalremex.tv.VideoActivity;

class PosterClickListener2 implements View.OnClickListener {

    private final int position;
    final VideoGridAdapter adapter;
    PosterClickListener2(VideoGridAdapter adapterParam, int position) {
        this.adapter = adapterParam;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // This check comes first, so an item holding both title and name opens as a movie.
        if (adapter.items.get(position).containsKey("poster_path") && adapter.items.get(position).containsKey("title")) {
            // InfoResponseHandler only checks whether "Dmovie" exists. Each edit here is committed
            // on its own, synchronously, before the activity starts.
            VideoActivity.getDataPrefs(adapter.activity).edit().putString("Dmovie", "yes").commit();
            VideoActivity.getDataPrefs(adapter.activity).edit().putString("id", adapter.items.get(position).get("id").toString()).commit();
            // String.valueOf turns a missing path into the text null, so the stored URL becomes
            // the base prefix followed by null rather than an exception.
            VideoActivity.getDataPrefs(adapter.activity).edit().putString("image", "http://image.tmdb.org/t/p/w500".concat(String.valueOf(adapter.items.get(position).get("poster_path")))).commit();
            VideoActivity.getDataPrefs(adapter.activity).edit().putString("image2", "http://image.tmdb.org/t/p/w500".concat(String.valueOf(adapter.items.get(position).get("backdrop_path")))).commit();
            VideoActivity.getDataPrefs(adapter.activity).edit().putString("title", adapter.items.get(position).get("title").toString()).commit();
            VideoActivity.getDataPrefs(adapter.activity).edit().putString("api_key", VideoActivity.getApiKey(adapter.activity)).commit();
            VideoActivity.getLaunchIntent(adapter.activity).setFlags(67108864);
            VideoActivity.getLaunchIntent(adapter.activity).setClass(adapter.activity.getApplicationContext(), InfoActivity.class);
            adapter.activity.startActivity(VideoActivity.getLaunchIntent(adapter.activity));
            Animatoo.animateCard(adapter.activity);
        } else if (adapter.items.get(position).containsKey("poster_path") && adapter.items.get(position).containsKey("name")) {
            // Removing "Dmovie" rather than writing another value is what makes
            // InfoResponseHandler fill the TV fields.
            VideoActivity.getDataPrefs(adapter.activity).edit().remove("Dmovie").commit();
            VideoActivity.getDataPrefs(adapter.activity).edit().putString("id", adapter.items.get(position).get("id").toString()).commit();
            VideoActivity.getDataPrefs(adapter.activity).edit().putString("image", "http://image.tmdb.org/t/p/w500".concat(String.valueOf(adapter.items.get(position).get("poster_path")))).commit();
            VideoActivity.getDataPrefs(adapter.activity).edit().putString("image2", "http://image.tmdb.org/t/p/w500".concat(String.valueOf(adapter.items.get(position).get("backdrop_path")))).commit();
            // TV items store their name as the title.
            VideoActivity.getDataPrefs(adapter.activity).edit().putString("title", adapter.items.get(position).get("name").toString()).commit();
            VideoActivity.getDataPrefs(adapter.activity).edit().putString("api_key", VideoActivity.getApiKey(adapter.activity)).commit();
            VideoActivity.getLaunchIntent(adapter.activity).setFlags(67108864);
            VideoActivity.getLaunchIntent(adapter.activity).setClass(adapter.activity.getApplicationContext(), InfoActivity.class);
            adapter.activity.startActivity(VideoActivity.getLaunchIntent(adapter.activity));
            Animatoo.animateCard(adapter.activity);
        }
    }
}
