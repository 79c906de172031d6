package lanravex;

import android.view.View;

import dalremex.tv.HomeActivity;
import dalremex.tv.ZongtvActivity;

public class ZongtvClickListener implements View.OnClickListener {
    final HomeActivity homeActivity;

    public ZongtvClickListener(HomeActivity activity) {
        homeActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // Relies on getZongIntent returning the same Intent both times, so the target class set
        // here is the one started.
        HomeActivity.getZongIntent(homeActivity).setClass(homeActivity.getApplicationContext(), ZongtvActivity.class);
        homeActivity.startActivity(HomeActivity.getZongIntent(homeActivity));
        homeActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
