/*
 * Dialog button handler that opens WebviewActivity from the info screen. It reuses the activity's
 * shared intent, so extras already set on it are kept.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.InfoActivity;
import dalremex.tv.WebviewActivity;

public class InfoOpenWebListener implements DialogInterface.OnClickListener {
    final InfoActivity activity;

    public InfoOpenWebListener(InfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        InfoActivity.getShareIntent(activity).setClass(activity.getApplicationContext(), WebviewActivity.class);
        // The "server" extra is a fixed player address, then the activity's cleaned id, then
        // "&tmdb=1". For example, a clean id of 550 ends the value with "video_id=550&tmdb=1".
        InfoActivity.getShareIntent(activity).putExtra("server", "https://player-host.example/server2/player.php?video_id=".concat(InfoActivity.getCleanId(activity).concat("&tmdb=1")));
        activity.startActivity(InfoActivity.getShareIntent(activity));
    }
}
