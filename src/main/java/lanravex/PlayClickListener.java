package lanravex;

import android.content.DialogInterface;

import dalremex.tv.ExoplayerActivity;
import dalremex.tv.FullliveeventActivity;

class PlayClickListener implements DialogInterface.OnClickListener {
  final ExternalResultCallback owner;

  PlayClickListener(ExternalResultCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface _dialog, int _which) {
    FullliveeventActivity.getPlayerIntent(owner.activity).setClass(owner.activity.getApplicationContext(), ExoplayerActivity.class);
    // Every "*" is stripped from the stream URL before it reaches the player, e.g. "a*b" becomes
    // "ab".
    FullliveeventActivity.getPlayerIntent(owner.activity).putExtra("url", FullliveeventActivity.getStreamInfo(owner.activity).getUrl().replace("*", ""));
    // The title is the name field text, even if empty.
    FullliveeventActivity.getPlayerIntent(owner.activity).putExtra("name", FullliveeventActivity.getNameInput(owner.activity).getText().toString());
    owner.activity.startActivity(FullliveeventActivity.getPlayerIntent(owner.activity));
  }
}
