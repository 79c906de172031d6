/*
 * Dialog button handler that asks the system to uninstall the package it was given, then closes
 * this activity and those beneath it in the task with the same affinity.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalremex.tv.ZongtvActivity;

public class AppUninstallListener implements DialogInterface.OnClickListener {
    final ZongtvActivity activity;
    private final String packageName;

    public AppUninstallListener(ZongtvActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent _vIntent = new Intent(Intent.ACTION_DELETE,
                Uri.parse("package:".concat(packageName)));
        activity.startActivity(_vIntent);
        // This runs straight after the uninstall request starts, so the app's screens close
        // whether or not the user confirms removal.
        activity.finishAffinity();
    }
}
