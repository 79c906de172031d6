/*
 * Click listener that makes any view it is attached to act like the system back key, by calling
 * onBackPressed on the given InfoActivity.
 */
package lanravex;

import android.view.View;

import dalremex.tv.InfoActivity;

public class BackButtonListener implements View.OnClickListener {
    final InfoActivity activity;

    public BackButtonListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
