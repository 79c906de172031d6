package lanravex;

import android.content.DialogInterface;

import dalremex.tv.ExoplayerActivity;
import dalremex.tv.ZongtvActivity;

class PlayerLaunchListener implements DialogInterface.OnClickListener {
    final LinkGenerateCallback owner;

    PlayerLaunchListener(LinkGenerateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface _dialog, int _which) {
        // The URL and name are read from the views at click time, so they come from the last
        // channel clicked. The intent is shared and reused.
        ZongtvActivity.getPlayerIntent(owner.activity).setClass(owner.activity.getApplicationContext(), ExoplayerActivity.class);
        ZongtvActivity.getPlayerIntent(owner.activity).putExtra("url", ZongtvActivity.getUrlView(owner.activity).getText().toString());
        ZongtvActivity.getPlayerIntent(owner.activity).putExtra("name", ZongtvActivity.getNameView(owner.activity).getText().toString());
        owner.activity.startActivity(ZongtvActivity.getPlayerIntent(owner.activity));
    }
}
