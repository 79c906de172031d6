/*
 * Dialog button handler that asks the system to uninstall the given package through ACTION_DELETE,
 * then finishes this activity and those below it sharing its affinity.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalremex.tv.FullliveeventActivity;

public class UninstallClickListener implements DialogInterface.OnClickListener {
  final FullliveeventActivity activity;

  private final String packageName;

  public UninstallClickListener(FullliveeventActivity activity, String packageName2) {
    this.activity = activity;
    packageName = packageName2;
  }

  @Override
  public void onClick(DialogInterface _dialog, int _which) {
    // For a packageName of com.example.app the data URI becomes package:com.example.app.
    Uri packageURI = Uri.parse("package:".concat(packageName));
    Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
    activity.startActivity(uninstallIntent);
    activity.finishAffinity();
  }
}
