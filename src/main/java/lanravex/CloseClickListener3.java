/*
 * Click handler that finishes the player activity, closing that screen and returning to the
 * activity beneath it in the back stack.
 */
package lanravex;

import android.view.View;

import dalremex.tv.ExoplayerActivity;

public class CloseClickListener3 implements View.OnClickListener {final ExoplayerActivity activity; public CloseClickListener3(ExoplayerActivity activity) {this.activity = activity;} @Override public void onClick(View view) {
        activity.finish();
    }
}
