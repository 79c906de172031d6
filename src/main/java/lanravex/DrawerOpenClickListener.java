/*
 * Click listener that opens the home screen's navigation drawer from its start edge.
 */
package lanravex;

import android.view.Gravity;
import android.view.View;

import dalremex.tv.HomeActivity;

public class DrawerOpenClickListener implements View.OnClickListener{
    final HomeActivity homeActivity;
    public DrawerOpenClickListener(HomeActivity homeActivity) {
        this.homeActivity=homeActivity;
    }

    @Override
    public void onClick(View v) {
        // START follows layout direction, so the drawer opens from the left in left-to-right
        // layouts and from the right in right-to-left ones.
        HomeActivity.getDrawerLayout(homeActivity).openDrawer(Gravity.START);
    }
}
