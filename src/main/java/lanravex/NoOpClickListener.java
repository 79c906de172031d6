/*
 * Click listener for the player screen whose click does nothing; it only keeps its activity.
 */
package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;

public class NoOpClickListener implements View.OnClickListener {

    final PlayerActivity activity;

    public NoOpClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
