/*
 * Closes HomeActivity's navigation drawer from the start edge when the view is clicked; START
 * follows layout direction, so in right-to-left layouts it is the right-hand drawer.
 */
package lanravex;

import android.view.Gravity;
import android.view.View;

import dalremex.tv.HomeActivity;

public class CloseDrawerListener implements View.OnClickListener {
    final HomeActivity activity;

    public CloseDrawerListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        HomeActivity.getDrawerLayout(activity).closeDrawer(Gravity.START);
    }
}
