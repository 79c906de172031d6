package lanravex;

import android.view.View;

import dalremex.tv.InfoActivity;

/** <p>Shows the share dialog for the APK and, when an app link is present, for the link.</p> */
public class InfoShareClickListener implements View.OnClickListener{
	@Override public void onClick(View view) {InfoActivity.getSeasonDialogBuilder(activity).setTitle("Select to share");
	InfoActivity.getSeasonDialogBuilder(activity).setPositiveButton("Share APK", new ShareAppClickListener(this));
	// The Share Link button is added only when the in-app preferences contain "App Link".
	if (InfoActivity.getInappPrefs(activity).contains("App Link")) {InfoActivity.getSeasonDialogBuilder(activity).setNegativeButton("Share Link", new ShareTextClickListener(this));}
	InfoActivity.getSeasonDialogBuilder(activity).create().show();}
	final InfoActivity activity;
	public InfoShareClickListener(InfoActivity activity){super();
	this.activity = activity;}
}
