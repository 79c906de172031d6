/*
 * Forwards a tapped list item's position to InfoActivity.selectItem for the activity it was built
 * with; the tapped view and row id are not consulted.
 */
package lanravex;

import android.view.View;
import android.widget.AdapterView;

import dalremex.tv.InfoActivity;

public class InfoItemClickListener implements AdapterView.OnItemClickListener {
	final InfoActivity activity;

	public InfoItemClickListener(InfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		InfoActivity.selectItem(activity, position);
	}
}
