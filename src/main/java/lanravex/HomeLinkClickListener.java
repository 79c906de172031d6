/*
 * Click handler that opens link1 in a viewer app, taking the URL from the app preferences when
 * that key is saved there and from the activity's loaded logo map otherwise.
 */
package lanravex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dalremex.tv.HomeActivity;

class HomeLinkClickListener implements View.OnClickListener {
	final SliderPagerAdapter adapter;

	HomeLinkClickListener(SliderPagerAdapter sliderPagerAdapter) {
		this.adapter = sliderPagerAdapter;
	}

	@Override
	public void onClick(View v) {
		// A saved link takes precedence over the one from the loaded link map
		if (HomeActivity.getAppPrefs(adapter.activity).contains("link1")) {
			// A saved but empty link1 opens nothing and does not fall back to the logo map.
			if (!HomeActivity.getAppPrefs(adapter.activity).getString("link1", "").equals("")) {
				// The activity's shared intent is reused, so its action and data are set again on
				// every click.
				HomeActivity.getShareIntent(adapter.activity).setAction(Intent.ACTION_VIEW);
				HomeActivity.getShareIntent(adapter.activity).setData(Uri.parse(HomeActivity.getAppPrefs(adapter.activity).getString("link1", "")));
				adapter.activity.startActivity(HomeActivity.getShareIntent(adapter.activity));
			}
		} else {
			if (!HomeActivity.getAppPrefs(adapter.activity).contains("link1")) {
				// When link1 is in neither place, the click does nothing.
				if (HomeActivity.getLogoData(adapter.activity).containsKey("link1")) {
					HomeActivity.getShareIntent(adapter.activity).setAction(Intent.ACTION_VIEW);
					HomeActivity.getShareIntent(adapter.activity).setData(Uri.parse(HomeActivity.getLogoData(adapter.activity).get("link1").toString()));
					adapter.activity.startActivity(HomeActivity.getShareIntent(adapter.activity));
				}
			}
		}
	}
}
