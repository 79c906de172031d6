/*
 * Dialog button handler that opens ExoplayerActivity through the activity's account intent. It
 * passes the notice text as "url" and the notice title as "name", whichever button was pressed.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.ExoplayerActivity;
import dalremex.tv.HomeActivity;

class WatchClickListener implements DialogInterface.OnClickListener
{
    final HomeResponseCallback callback;
    WatchClickListener(HomeResponseCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        HomeActivity.getAccountIntent(callback.activity).setClass(callback.activity.getApplicationContext(), ExoplayerActivity.class);
        // Both extras are read from the TextViews at click time, so they carry whatever text is
        // displayed when the button is pressed.
        HomeActivity.getAccountIntent(callback.activity).putExtra("url", HomeActivity.getNoticeText(callback.activity).getText().toString());
        HomeActivity.getAccountIntent(callback.activity).putExtra("name", HomeActivity.getNoticeTitleText(callback.activity).getText().toString());
        callback.activity.startActivity(HomeActivity.getAccountIntent(callback.activity));
    }
}
