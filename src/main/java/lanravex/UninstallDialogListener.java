/*
 * The package to remove is fixed at construction.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalremex.tv.SectionActivity;

/**
 * Opens the system uninstall prompt for the given package, then closes this app's task.
 */
public class UninstallDialogListener implements DialogInterface.OnClickListener {
    final SectionActivity activity;
    private final String packageName;
    public UninstallDialogListener(SectionActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ACTION_DELETE with a URI such as package:com.example.app asks the system installer to
        // remove that app.
        activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:".concat(packageName))));
        // This runs right after the prompt is launched, not after the user answers, and finishes
        // this activity and those below it sharing its affinity.
        activity.finishAffinity();
    }
}
