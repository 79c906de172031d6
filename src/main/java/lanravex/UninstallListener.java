/*
 * Dialog button handler that asks the system to uninstall the package named at construction, then
 * finishes the activity together with the activities below it in the task that share its affinity.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalremex.tv.PlayerActivity;

public class UninstallListener implements DialogInterface.OnClickListener {
	final PlayerActivity activity;
	private final String packageName;

	public UninstallListener(PlayerActivity activity, String packageName) {
		this.activity = activity;
		this.packageName = packageName;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Builds the "package:" URI that ACTION_DELETE takes; for example, "a.b" becomes
		// "package:a.b".
		Uri packageUri = Uri.parse("package:".concat(packageName));
		Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
		activity.startActivity(uninstallIntent);
		// The uninstall screen is started before the app's activities close.
		activity.finishAffinity();
	}
}
