/*
 * Second player option in the link dialog. It fills the activity's spare intent and opens
 * PlayerActivity, taking the "url" extra from the count text view and the "name" extra from the
 * balance text view.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.PlayerActivity;
import dalremex.tv.ZongtvActivity;

class PlayerChoiceListener implements DialogInterface.OnClickListener {
	final LinkGenerateCallback owner;

	PlayerChoiceListener(LinkGenerateCallback owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface _dialog, int _which) {
		ZongtvActivity.getSpareIntent8(owner.activity).setClass(owner.activity.getApplicationContext(), PlayerActivity.class);
		// Both values are read from the views at click time, so they reflect whatever those views
		// show when the button is pressed.
		ZongtvActivity.getSpareIntent8(owner.activity).putExtra("url", ZongtvActivity.getCountText(owner.activity).getText().toString());
		ZongtvActivity.getSpareIntent8(owner.activity).putExtra("name", ZongtvActivity.getBalanceText(owner.activity).getText().toString());
		owner.activity.startActivity(ZongtvActivity.getSpareIntent8(owner.activity));
	}
}
