/*
 * Starts the player from a dialog button, sending it the stream URL and the title shown on the
 * section screen.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.PlayerActivity;
import dalremex.tv.SectiontwoActivity;

class PlayerLaunchDialogListener implements DialogInterface.OnClickListener {
    final SectionTwoResponseHandler owner;

    PlayerLaunchDialogListener(SectionTwoResponseHandler responseHandler) {
        this.owner = responseHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity's shared intent is reused, so its target class is set here and the url and
        // name extras are overwritten on each click.
        SectiontwoActivity.getIntent8(owner.activity).setClass(owner.activity.getApplicationContext(), PlayerActivity.class);
        SectiontwoActivity.getIntent8(owner.activity).putExtra("url", SectiontwoActivity.getTextLive(owner.activity).getText().toString());
        SectiontwoActivity.getIntent8(owner.activity).putExtra("name", SectiontwoActivity.getTextTitle2(owner.activity).getText().toString());
        owner.activity.startActivity(SectiontwoActivity.getIntent8(owner.activity));
    }
}
