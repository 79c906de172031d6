/*
 * Dialog button handler for ConnectionCallback. It reuses SecondHomeActivity's shared primary
 * intent to relaunch SecondHomeActivity, then finishes the current activity.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.SecondHomeActivity;

class RestartDialogClickListener implements DialogInterface.OnClickListener {
    final ConnectionCallback owner;

    RestartDialogClickListener(ConnectionCallback connectionCallback) {
        owner = connectionCallback;
    }

    public void onClick(DialogInterface dialog, int which) {
        // setFlags replaces the intent's flags rather than adding to them, so flags set earlier on
        // this shared intent are dropped.
        SecondHomeActivity.getPrimaryIntent(owner.activity).setFlags(67108864);
        SecondHomeActivity.getPrimaryIntent(owner.activity).setClass(owner.activity.getApplicationContext(), SecondHomeActivity.class);
        owner.activity.startActivity(SecondHomeActivity.getPrimaryIntent(owner.activity));
        owner.activity.finish();
    }
}
