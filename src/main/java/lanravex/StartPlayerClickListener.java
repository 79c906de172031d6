/*
 * Dialog button handler that reuses the section activity's stored intent to open
 * ExoplayerActivity. It passes the url and name extras, taken from the current text of two of the
 * activity's text views.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.ExoplayerActivity;
import dalremex.tv.SectionActivity;

class StartPlayerClickListener implements DialogInterface.OnClickListener {

    final InappListener owner;

    StartPlayerClickListener(InappListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The same intent object is reused, so extras from earlier launches stay unless a key is
        // overwritten here.
        SectionActivity.getIntent8(owner.activity).setClass(owner.activity.getApplicationContext(), ExoplayerActivity.class);
        SectionActivity.getIntent8(owner.activity).putExtra("url", SectionActivity.getTextView2(owner.activity).getText().toString());
        SectionActivity.getIntent8(owner.activity).putExtra("name", SectionActivity.getTextView3(owner.activity).getText().toString());
        owner.activity.startActivity(SectionActivity.getIntent8(owner.activity));
    }
}
