/*
 * Routes a view click to HomeActivity's back handling, the same path as a system back press.
 */
package lanravex;

import android.view.View;

import dalremex.tv.HomeActivity;

public class BackButtonListener2 implements View.OnClickListener {
    final HomeActivity activity;

    public BackButtonListener2(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
