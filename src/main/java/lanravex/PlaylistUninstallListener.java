/*
 * Dialog button handler that opens the system uninstall screen for the given package name and then
 * closes the app's activities.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalremex.tv.FullplaylistsActivity;

public class PlaylistUninstallListener implements DialogInterface.OnClickListener {
    final FullplaylistsActivity activity;
    private final String packageName;

    public PlaylistUninstallListener(FullplaylistsActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
            Uri packageUri = Uri.parse("package:".concat(packageName));
            Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
            activity.startActivity(uninstallIntent);
            // finishAffinity closes this activity and the ones below it in the task once the
            // uninstall screen has been launched.
            activity.finishAffinity();
    }
}
