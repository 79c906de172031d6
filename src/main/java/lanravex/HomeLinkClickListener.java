package lanravex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dalremex.tv.HomeActivity;

/**
 * Opens "link1" in an external app via ACTION_VIEW, using the slider's activity.
 */
class HomeLinkClickListener implements View.OnClickListener {
	final SliderPagerAdapter adapter;

	HomeLinkClickListener(SliderPagerAdapter sliderPagerAdapter) {
		this.adapter = sliderPagerAdapter;
	}

	@Override
	public void onClick(View v) {
		// A saved link takes precedence over the one from the loaded link map
		if (adapter.activity.getPrefs().contains("link1")) {
			// A stored empty string opens nothing, and the link map is not consulted.
			if (!adapter.activity.getPrefs().getString("link1", "").equals("")) {
				adapter.activity.getViewIntent().setAction(Intent.ACTION_VIEW);
				adapter.activity.getViewIntent().setData(Uri.parse(adapter.activity.getPrefs().getString("link1", "")));
				adapter.activity.startActivity(adapter.activity.getViewIntent());
			}
		} else {
			if (!adapter.activity.getPrefs().contains("link1")) {
				// A key that is present but has a null value makes toString() throw. startActivity
				// throws ActivityNotFoundException when no app handles the URI.
				if (adapter.activity.getLinkMap().containsKey("link1")) {
					adapter.activity.getViewIntent().setAction(Intent.ACTION_VIEW);
					adapter.activity.getViewIntent().setData(Uri.parse(adapter.activity.getLinkMap().get("link1").toString()));
					adapter.activity.startActivity(adapter.activity.getViewIntent());
				}
			}
		}
	}
}
