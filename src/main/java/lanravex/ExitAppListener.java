/*
 * On click, finishes HomeActivity together with every activity below it that shares its task
 * affinity.
 */
package lanravex;

import android.view.View;

import dalremex.tv.HomeActivity;

public class ExitAppListener implements View.OnClickListener {
    final HomeActivity activity;

    public ExitAppListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
