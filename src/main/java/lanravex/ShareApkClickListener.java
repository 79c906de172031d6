/*
 * Shares the APK of an installed package through the system share chooser when its dialog button
 * is clicked. The package name is read from the preference n.pkg and stored on the home activity.
 * That stored name is then used to look up the package's APK path.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.StrictMode;
import android.widget.Toast;

import java.io.File;

import dalremex.tv.HomeActivity;

class ShareApkClickListener implements DialogInterface.OnClickListener {
    final ShareDialogClickListener dialog;

    ShareApkClickListener(ShareDialogClickListener shareDialogClickListener) {
        dialog = shareDialogClickListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        HomeActivity.setSelectedName(dialog.activity, HomeActivity.getInAppPrefs(dialog.activity).getString("n.pkg", ""));
        String str = "";
        try {
            // publicSourceDir is the path of the installed APK. If the lookup throws, a toast shows
            // and nothing is shared.
            str = dialog.activity.getPackageManager().getPackageInfo(HomeActivity.getSelectedName(dialog.activity), PackageManager.GET_ACTIVITIES).applicationInfo.publicSourceDir;
        } catch (Exception e) {
            Toast.makeText(dialog.activity.getApplicationContext(), "An error occurred", Toast.LENGTH_LONG).show();
            return;
        }
        // Replaces the VM StrictMode policy with one that has no checks enabled, so handing out
        // the file Uri built below is not reported by a VM policy check.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(str)));
        this.dialog.activity.startActivity(Intent.createChooser(intent, "DALREMEX TV"));
    }
}
