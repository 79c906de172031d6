/*
 * Handles a tap on one slider card by looking up the item at its fixed position in the adapter's
 * list and choosing a screen from the item's "type" value. Three TV and movie types first go
 * through blockVpn and a check of the home status text. Other types need non-empty "type" and
 * "url" values and a "name" entry before they open a playlist, JSON, player or external view.
 * After routing, an interstitial Unity ad is loaded when the stored visibility setting is
 * "Enable". Every target is configured and launched through HomeActivity.getBrowserIntent.
 */
package lanravex;

import android.net.Uri;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.unity3d.ads.UnityAds;

import dalremex.tv.HomeActivity;
import dalremex.tv.JsonActivity;
import dalremex.tv.PlaylistActivity;
import dalremex.tv.SecPlayerActivity;
import dalremex.tv.ZongtvActivity;

class SliderItemClickListener implements View.OnClickListener {
	
	private final CardView view;
	private final int position;

	final CardAdapter adapter;
	
	SliderItemClickListener(CardAdapter adapter, CardView cardview, int position) {
		this.adapter = adapter;
		this.view = cardview;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		// The animation runs on every tap, before any check, even when nothing ends up being
		// launched.
		adapter.activity._clickAnimation(view);
		// Matches the three types JazzMoviesActivity, ZongTvActivity and JazzTvActivity. A missing
		// "type" key fails each test without calling get.
		if (adapter.items.get((int)position).containsKey("type") && adapter.items.get((int)position).get("type").toString().equals("JazzMoviesActivity") || adapter.items.get((int)position).containsKey("type") && adapter.items.get((int)position).get("type").toString().equals("ZongTvActivity") || adapter.items.get((int)position).containsKey("type") && adapter.items.get((int)position).get("type").toString().equals("JazzTvActivity")){
			adapter.activity.blockVpn();
			// This check follows blockVpn, and a status text containing lowercase "vpn" stops all
			// three launches.
			if (HomeActivity.getStatusText(adapter.activity).getText().toString().contains("vpn")){
				
			} else {
				if (adapter.items.get((int)position).get("type").toString().equals("JazzTvActivity")){	
					// For JazzTvActivity and JazzMoviesActivity no target class is set here, so
					// the launch goes wherever the intent already points.
					adapter.activity.startActivity(HomeActivity.getBrowserIntent(adapter.activity));
					adapter.activity.blockVpn();
					
				}
				if (adapter.items.get((int)position).get("type").toString().equals("ZongTvActivity")){	
					// setClass, putExtra and startActivity each call HomeActivity.getBrowserIntent
					// separately, so the settings reach the launch only when that accessor returns
					// one shared intent.
					HomeActivity.getBrowserIntent(adapter.activity).setClass(adapter.activity.getApplicationContext(), ZongtvActivity.class);
					adapter.activity.startActivity(HomeActivity.getBrowserIntent(adapter.activity));
					adapter.activity.blockVpn();
					
				}
				if (adapter.items.get((int)position).get("type").toString().equals("JazzMoviesActivity")){	
					adapter.activity.startActivity(HomeActivity.getBrowserIntent(adapter.activity));
					adapter.activity.blockVpn();
					
				}
			}
		}
		// None of the types handled in this block is one of the three TV types above, so a single
		// tap starts at most one of the two routes.
		if (adapter.items.get((int)position).containsKey("type") && adapter.items.get((int)position).containsKey("name") && adapter.items.get((int)position).containsKey("url")) {
			// An empty "type" or "url" skips every launch. For example, {type: "WebActivity",
			// name: "News", url: ""} opens nothing.
			if (!adapter.items.get((int)position).get("type").toString().equals("") && !adapter.items.get((int)position).get("url").toString().equals("")) {
				if (adapter.items.get((int)position).get("type").toString().equals("PlaylistActivity")){
					HomeActivity.getBrowserIntent(adapter.activity).setClass(adapter.activity.getApplicationContext(), PlaylistActivity.class);
					// The extras "url" and "name" are the inputs that the playlist, JSON and
					// player screens receive from the item.
					HomeActivity.getBrowserIntent(adapter.activity).putExtra("url", adapter.items.get((int)position).get("url").toString());
					HomeActivity.getBrowserIntent(adapter.activity).putExtra("name", adapter.items.get((int)position).get("name").toString());
					adapter.activity.startActivity(HomeActivity.getBrowserIntent(adapter.activity));
					
				}
				if (adapter.items.get((int)position).get("type").toString().equals("JsonActivity")){
					HomeActivity.getBrowserIntent(adapter.activity).setClass(adapter.activity.getApplicationContext(), JsonActivity.class);
					HomeActivity.getBrowserIntent(adapter.activity).putExtra("url", adapter.items.get((int)position).get("url").toString());
					HomeActivity.getBrowserIntent(adapter.activity).putExtra("name", adapter.items.get((int)position).get("name").toString());
					adapter.activity.startActivity(HomeActivity.getBrowserIntent(adapter.activity));
					
				}
				if (adapter.items.get((int)position).get("type").toString().equals("WebActivity")){
					// The type "WebActivity" opens SecPlayerActivity, not a class named after the
					// type.
					HomeActivity.getBrowserIntent(adapter.activity).setClass(adapter.activity.getApplicationContext(), SecPlayerActivity.class);
					HomeActivity.getBrowserIntent(adapter.activity).putExtra("url", adapter.items.get((int)position).get("url").toString());
					HomeActivity.getBrowserIntent(adapter.activity).putExtra("name", adapter.items.get((int)position).get("name").toString());
					adapter.activity.startActivity(HomeActivity.getBrowserIntent(adapter.activity));
					
				}
				if (adapter.items.get((int)position).get("type").toString().equals("ExternalActivity")){
					// Clearing the component drops any explicit target left on the intent, so
					// ACTION_VIEW is resolved by the system from the item's URI.
					HomeActivity.getBrowserIntent(adapter.activity).setComponent(null);
					HomeActivity.getBrowserIntent(adapter.activity).setAction(android.content.Intent.ACTION_VIEW);
					HomeActivity.getBrowserIntent(adapter.activity).setData(Uri.parse(adapter.items.get((int)position).get("url").toString()));
					adapter.activity.startActivity(HomeActivity.getBrowserIntent(adapter.activity));
					
				}
				
			}
		}
		if (HomeActivity.getInAppPrefs(adapter.activity).contains("Admob Visibility")){
			if (HomeActivity.getInAppPrefs(adapter.activity).getString("Admob Visibility", "").equals("Enable")){
				
			}
		}
		// The ad load runs after routing whether or not a screen was started, and only when the
		// preference exists and equals "Enable".
		if (HomeActivity.getInAppPrefs(adapter.activity).contains("Unity Visibility")){
			if (HomeActivity.getInAppPrefs(adapter.activity).getString("Unity Visibility", "").equals("Enable")){
				UnityAds.load("Interstitial_Android", HomeActivity.getUnityLoadListener(adapter.activity));
				
			}
		}
		
	}
	
	
}
