/*
 * Click handler for HomeActivity that consumes clicks without acting, so the view stays clickable
 * but does nothing.
 */
package lanravex;

import android.view.View;

import dalremex.tv.HomeActivity;

public class NoOpListener implements View.OnClickListener {
    final HomeActivity activity;

    public NoOpListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // No operation
    }
}
