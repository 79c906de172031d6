/*
 * Opens the system cast settings screen when a view is clicked, and does nothing if the device has
 * no activity for that action.
 */
package lanravex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import dalremex.tv.ExoplayerActivity;

public class CastSettingsListener implements View.OnClickListener{
final ExoplayerActivity activity;

public CastSettingsListener(ExoplayerActivity act) {
activity = act;
}

@Override
public void onClick(View view) {
Intent castIntent = new Intent(Settings.ACTION_CAST_SETTINGS);
try {
// Request code 0 is passed, and the catch keeps a missing settings screen from crashing the click.
activity.startActivityForResult(castIntent, 0);
} catch (ActivityNotFoundException e) {
// No cast settings screen on this device.
}
}
		



}
