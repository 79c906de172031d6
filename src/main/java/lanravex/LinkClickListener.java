/*
 * Opens the "link3" address in a viewing app when a slider item is clicked. A saved preference
 * with that key wins. Only when the key is absent from preferences does it fall back to the logo
 * data map. The shared intent from HomeActivity is reused, its action and data overwritten each
 * click.
 */
package lanravex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dalremex.tv.HomeActivity;

class LinkClickListener implements View.OnClickListener {

    final SliderPagerAdapter adapter;

    LinkClickListener(SliderPagerAdapter sliderPagerAdapter) {
        adapter = sliderPagerAdapter;
    }

    @Override
    public void onClick(View view) {
        // A preference that exists but holds an empty string opens nothing and does not fall back
        // to the logo data.
        if (HomeActivity.getAppPrefs(adapter.activity).contains("link3")) {
            if (!HomeActivity.getAppPrefs(adapter.activity).getString("link3", "").equals("")) {
                HomeActivity.getShareIntent(adapter.activity).setAction(Intent.ACTION_VIEW);
                HomeActivity.getShareIntent(adapter.activity).setData(Uri.parse(
                        HomeActivity.getAppPrefs(adapter.activity).getString("link3", "")));
                adapter.activity.startActivity(HomeActivity.getShareIntent(adapter.activity));
            }
        } else {
            // The first test repeats the else condition and is always true here, so the logo data
            // key alone decides.
            if (!HomeActivity.getAppPrefs(adapter.activity).contains("link3") &&
                    HomeActivity.getLogoData(adapter.activity).containsKey("link3")) {
                HomeActivity.getShareIntent(adapter.activity).setAction(Intent.ACTION_VIEW);
                // The map value is turned into text with toString before parsing, so any stored
                // type is accepted.
                HomeActivity.getShareIntent(adapter.activity).setData(Uri.parse(
                        HomeActivity.getLogoData(adapter.activity).get("link3").toString()
                ));
                adapter.activity.startActivity(HomeActivity.getShareIntent(adapter.activity));
            }
        }
    }
}
