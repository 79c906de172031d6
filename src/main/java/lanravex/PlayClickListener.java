/*
 * Dialog button handler that plays the page loaded in the live-event web view: it points the
 * activity's shared intent at ExoplayerActivity with that page's URL and the title text, then
 * starts it.
 */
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
    FullliveeventActivity.getIntent8(owner.activity).setClass(owner.activity.getApplicationContext(), ExoplayerActivity.class);
    // Every asterisk is removed, so a URL ending in a*b.m3u8 is passed as ab.m3u8.
    FullliveeventActivity.getIntent8(owner.activity).putExtra("url", FullliveeventActivity.getWebView2(owner.activity).getUrl().replace("*", ""));
    FullliveeventActivity.getIntent8(owner.activity).putExtra("name", FullliveeventActivity.getTextView3(owner.activity).getText().toString());
    owner.activity.startActivity(FullliveeventActivity.getIntent8(owner.activity));
  }
}
