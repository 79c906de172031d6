package lanravex;

import android.content.Intent;
import android.view.View;

import dalremex.tv.PlayerActivity;

public class CastClickListener implements View.OnClickListener {

    final PlayerActivity activity;

    /** Opens cast settings. */
    public CastClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the system cast settings screen. If nothing on the device handles this action,
        // startActivityForResult throws ActivityNotFoundException.
        Intent intent = new Intent("android.settings.CAST_SETTINGS");
        this.activity.startActivityForResult(intent, 0);
    }
}
