/*
 * Shares the installed app's package file through the system chooser when a dialog button is
 * clicked, reaching the activity through the enclosing InfoShareClickListener.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

class ShareAppClickListener implements DialogInterface.OnClickListener {
    final InfoShareClickListener outer;

    ShareAppClickListener(InfoShareClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
        String pkgName = outer.activity.getApplicationContext().getPackageName();
        ApplicationInfo appInfo;
        String filePath;
        try {
            appInfo = outer.activity.getPackageManager()
                    .getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES).applicationInfo;
            // publicSourceDir is the path of the installed package file that gets attached.
            filePath = appInfo.publicSourceDir;
        } catch (Exception ex) {
            outer.activity.showMessage(ex.toString());
            // After an error, the message is shown and a bare relative file name is attached
            // instead, so the chooser still opens.
            filePath = "Lanravex.apk";
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
        outer.activity.startActivity(Intent.createChooser(intent,
                "Share the fun! Download 'Non Stop Entertainment' for non-stop laughter, excitement, and thrill"));
    }
}
