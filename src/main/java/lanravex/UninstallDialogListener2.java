/*
 * When a dialog button is pressed, asks the system to uninstall the package named at construction,
 * then closes this activity's task.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalremex.tv.JsonActivity;

public class UninstallDialogListener2 implements DialogInterface.OnClickListener {
    private final String packageName;
    final JsonActivity activity;

    public UninstallDialogListener2(JsonActivity jsonActivity, String string) {
        this.activity = jsonActivity;
        this.packageName = string;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // ACTION_DELETE expects a "package:" URI, e.g. "package:com.example.app" for a package
        // named com.example.app.
        Uri packageURI = Uri.parse("package:".concat(packageName));
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE , packageURI);
        activity.startActivity(uninstallIntent);
        // finishAffinity runs right after the uninstall screen is requested, so the app does not
        // stay open behind it.
        activity.finishAffinity();
    }
}
