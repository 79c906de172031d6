/*
 * Dialog button handler that starts ExoplayerActivity through FullliveeventActivity's shared
 * intent. It passes the text of two of the activity's TextViews as the "url" and "name" extras,
 * and ignores the dialog and button arguments.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.ExoplayerActivity;
import dalremex.tv.FullliveeventActivity;

class PlayerOneListener implements DialogInterface.OnClickListener {
	 final PlayerChoiceCallback owner;
	 
		PlayerOneListener(PlayerChoiceCallback oy) {
			owner = oy;
		}

		@Override
		public void onClick(DialogInterface p1, int p2) {
			// The intent is shared, so extras from earlier launches stay on it unless a later
			// putExtra overwrites the same key.
			FullliveeventActivity.getIntent8(owner.activity).setClass(owner.activity.getApplicationContext(), ExoplayerActivity.class);
			FullliveeventActivity.getIntent8(owner.activity).putExtra("url", FullliveeventActivity.getTextView2(owner.activity).getText().toString());
			FullliveeventActivity.getIntent8(owner.activity).putExtra("name", FullliveeventActivity.getTextView3(owner.activity).getText().toString());
			owner.activity.startActivity(FullliveeventActivity.getIntent8(owner.activity));
			
		}
		
	}
