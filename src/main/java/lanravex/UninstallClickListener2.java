/*
 * Starts the system uninstall flow for a given package from a dialog button. It then closes the
 * home activity together with the activities beneath it in the task that share its affinity.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalremex.tv.HomeActivity;

public class UninstallClickListener2 implements DialogInterface.OnClickListener {
    private final String packageName;
    final HomeActivity activity;

    public UninstallClickListener2(HomeActivity homeActivity, String str) {
        activity = homeActivity;
        packageName = str;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Uri uParse = Uri.parse("package:".concat(packageName));
        Intent action = new Intent(Intent.ACTION_DELETE, uParse);
        activity.startActivity(action);
        activity.finishAffinity();
    }
}
