/*
 * Dialog button handler that points the section-two activity's intent at ExoplayerActivity and
 * fills url and name from the screen's text views before starting it.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.ExoplayerActivity;
import dalremex.tv.SectiontwoActivity;

/**
 * Player1 button: opens ExoplayerActivity with the url and name shown on the section screen.
 */
class StreamDialogClickListener implements DialogInterface.OnClickListener {
    final SectionTwoResponseHandler owner;
    StreamDialogClickListener(SectionTwoResponseHandler owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SectiontwoActivity.getIntent8(owner.activity).setClass(owner.activity.getApplicationContext(), ExoplayerActivity.class);
        // Text is read when the button is pressed, so it reflects the screen at that moment, not
        // when the dialog opened.
        SectiontwoActivity.getIntent8(owner.activity).putExtra("url", SectiontwoActivity.getTextLive(owner.activity).getText().toString());
        SectiontwoActivity.getIntent8(owner.activity).putExtra("name", SectiontwoActivity.getTextTitle2(owner.activity).getText().toString());
        // The activity starts only after the class and both extras are set on the intent.
        owner.activity.startActivity(SectiontwoActivity.getIntent8(owner.activity));
    }
}
