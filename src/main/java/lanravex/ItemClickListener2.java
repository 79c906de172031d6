/*
 * Click handler for one playlist row. It copies the row's title, link and tvg-logo values into the
 * extras name, url and poster, then opens MovieDetailsActivity. Any exception thrown along the way
 * is caught here.
 */
package lanravex;

import android.view.View;

import dalremex.tv.MovieDetailsActivity;
import dalremex.tv.PlaylistActivity;

class ItemClickListener2 implements View.OnClickListener {
	final PlaylistAdapter adapter;
	
	private final int position;
	
	ItemClickListener2(PlaylistAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(final View view) {
		try {
			// The activity's launch intent is reused on every click. Extras from an earlier item
			// are cleared, and each extra is set only when its key exists.
			PlaylistActivity.getLaunchIntent(adapter.activity).setClass(adapter.activity.getApplicationContext(), MovieDetailsActivity.class);
			PlaylistActivity.getLaunchIntent(adapter.activity).removeExtra("name");
			PlaylistActivity.getLaunchIntent(adapter.activity).removeExtra("url");
			PlaylistActivity.getLaunchIntent(adapter.activity).removeExtra("poster");
			// For example, a row with title and link but no tvg-logo launches with name and url
			// only. The poster extra was already removed, so no earlier row's logo carries over.
			if (adapter.items.get(position).containsKey("title")) {
				PlaylistActivity.getLaunchIntent(adapter.activity).putExtra("name", adapter.items.get(position).get("title").toString());
			}
			if (adapter.items.get(position).containsKey("link")) {
				PlaylistActivity.getLaunchIntent(adapter.activity).putExtra("url", adapter.items.get(position).get("link").toString());
			}
			if (adapter.items.get(position).containsKey("tvg-logo")) {
				PlaylistActivity.getLaunchIntent(adapter.activity).putExtra("poster", adapter.items.get(position).get("tvg-logo").toString());
			}
			// The same intent object is started, so the class set at the top of the method decides
			// the destination.
			adapter.activity.startActivity(PlaylistActivity.getLaunchIntent(adapter.activity));
		} catch (Exception e) {
			
		}
	}
}
