package lanravex;

import android.content.ActivityNotFoundException;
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
        // startActivityForResult throws ActivityNotFoundException, and the tap does nothing.
        Intent intent = new Intent("android.settings.CAST_SETTINGS");
        try {
            this.activity.startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            // No cast settings screen on this device.
        }
    }
}
