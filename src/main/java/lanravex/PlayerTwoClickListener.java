/*
 * Reuses SectionActivity's shared intent, retargets it at PlayerActivity and starts that screen.
 * The dialog and the index of the pressed button are not used.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.PlayerActivity;
import dalremex.tv.SectionActivity;

/**
 * Player2 button: opens PlayerActivity with the url and name shown on the section screen.
 */
class PlayerTwoClickListener implements DialogInterface.OnClickListener {
    final InappListener owner;
    PlayerTwoClickListener(InappListener owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SectionActivity.getIntent8(owner.activity).setClass(owner.activity.getApplicationContext(), PlayerActivity.class);
        // Both extras are read from the views at click time. Earlier extras on the shared intent
        // stay unless a key is overwritten.
        SectionActivity.getIntent8(owner.activity).putExtra("url", SectionActivity.getTextView2(owner.activity).getText().toString());
        SectionActivity.getIntent8(owner.activity).putExtra("name", SectionActivity.getTextView3(owner.activity).getText().toString());
        owner.activity.startActivity(SectionActivity.getIntent8(owner.activity));
    }
}
