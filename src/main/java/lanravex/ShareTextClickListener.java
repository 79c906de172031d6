/*
 * Opens the system chooser to share a plain-text promotion followed by the link stored under "App
 * Link" in the in-app preferences.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;

import dalremex.tv.InfoActivity;

class ShareTextClickListener implements DialogInterface.OnClickListener {
    final InfoShareClickListener outer;

    ShareTextClickListener(InfoShareClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
        Intent localIntent = new Intent(Intent.ACTION_SEND);
        localIntent.setType("text/plain");
        // With no stored link the default is an empty string, so only the promotional text is
        // sent.
        localIntent.putExtra(Intent.EXTRA_TEXT,"Click To Download No.1 Worldwide Live Streaming Application\n\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\n\n" + InfoActivity.getInappPrefs(outer.activity).getString("App Link", ""));
        Intent localIntent2 = Intent.createChooser(localIntent, "Share with");
        outer.activity.startActivity(localIntent2);
    }
}
