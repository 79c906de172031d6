package lanravex;

import android.content.DialogInterface;

import dalremex.tv.ExoplayerActivity;
import dalremex.tv.SectiontwoActivity;

/**
 * Player button: opens ExoplayerActivity with the loaded stream page, every "*" removed, and the
 * name shown on the section screen.
 */
class PlayerListener implements DialogInterface.OnClickListener {
    final LinkResultCallback owner;
    PlayerListener(LinkResultCallback owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SectiontwoActivity.getIntent10(owner.activity).setClass(owner.activity.getApplicationContext(), ExoplayerActivity.class);
        SectiontwoActivity.getIntent10(owner.activity).putExtra("url", SectiontwoActivity.getWebView28(owner.activity).getUrl().replace("*", ""));
        SectiontwoActivity.getIntent10(owner.activity).putExtra("name", SectiontwoActivity.getTextTitle2(owner.activity).getText().toString());
        owner.activity.startActivity(SectiontwoActivity.getIntent10(owner.activity));
    }
}
