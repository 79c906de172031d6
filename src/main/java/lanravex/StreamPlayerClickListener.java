package lanravex;

import android.content.DialogInterface;

import dalremex.tv.ExoplayerActivity;
import dalremex.tv.SectionActivity;

/**
 * Player button: opens ExoplayerActivity with the loaded stream page, every "*" removed, and the
 * name shown on the section screen.
 */
class StreamPlayerClickListener implements DialogInterface.OnClickListener {
    final StreamLinkCallback owner;
    StreamPlayerClickListener(StreamLinkCallback owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SectionActivity.getIntent10(owner.activity).setClass(owner.activity.getApplicationContext(), ExoplayerActivity.class);
        SectionActivity.getIntent10(owner.activity).putExtra("url", SectionActivity.getWebView2(owner.activity).getUrl().replace("*", ""));
        SectionActivity.getIntent10(owner.activity).putExtra("name", SectionActivity.getTextView3(owner.activity).getText().toString());
        owner.activity.startActivity(SectionActivity.getIntent10(owner.activity));
    }
}
