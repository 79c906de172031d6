/*
 * Reopens InfoActivity for the same item. It copies the title, image, image2 and id extras from
 * the current intent into InfoActivity's fields. It then fills the activity's stored launch intent
 * with those values plus the API key, starts it, plays a slide-down transition and finishes the
 * current screen. Each getLaunchIntent call returns the one shared intent, so all the setters
 * below build up a single intent.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import dalremex.tv.InfoActivity;

class InfoLaunchClickListener implements DialogInterface.OnClickListener {
    final InfoResponseHandler outer;

    InfoLaunchClickListener(InfoResponseHandler infoResponseHandler) {
        this.outer = infoResponseHandler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        InfoActivity.setMovieTitle(this.outer.activity, this.outer.activity.getIntent().getStringExtra("title"));
        InfoActivity.setImageUrl(this.outer.activity, this.outer.activity.getIntent().getStringExtra("image"));
        InfoActivity.setImageUrl2(this.outer.activity, this.outer.activity.getIntent().getStringExtra("image2"));
        InfoActivity.setMovieId(this.outer.activity, this.outer.activity.getIntent().getStringExtra("id"));
        // With FLAG_ACTIVITY_CLEAR_TOP, an InfoActivity already in the task has the activities
        // above it cleared, so no second copy is stacked on top.
        InfoActivity.getLaunchIntent(this.outer.activity).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        InfoActivity.getLaunchIntent(this.outer.activity).setClass(this.outer.activity.getApplicationContext(), InfoActivity.class);
        InfoActivity.getLaunchIntent(this.outer.activity).putExtra("id", InfoActivity.getMovieId(this.outer.activity));
        InfoActivity.getLaunchIntent(this.outer.activity).putExtra("title", InfoActivity.getMovieTitle(this.outer.activity));
        InfoActivity.getLaunchIntent(this.outer.activity).putExtra("image", InfoActivity.getImageUrl(this.outer.activity));
        InfoActivity.getLaunchIntent(this.outer.activity).putExtra("image2", InfoActivity.getImageUrl2(this.outer.activity));
        InfoActivity.getLaunchIntent(this.outer.activity).putExtra("api_key", InfoActivity.getApiKey(this.outer.activity));
        // Only the presence of "movie" is passed on; the new intent gets a fixed value, so a
        // receiver should test hasExtra rather than read it.
        if (this.outer.activity.getIntent().hasExtra("movie")) {
            InfoActivity.getLaunchIntent(this.outer.activity).putExtra("movie", "uyy");
        }
        // finish() runs after the start and the animation, so the transition plays from this
        // screen before it closes.
        this.outer.activity.startActivity(InfoActivity.getLaunchIntent(this.outer.activity));
        Animatoo.animateSlideDown(this.outer.activity);
        this.outer.activity.finish();
    }
}
