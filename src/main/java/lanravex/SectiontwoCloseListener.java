/*
 * Click handler that ends the section-two screen; finish() returns the user to the activity below
 * it in the back stack.
 */
package lanravex;

import android.view.View;

import dalremex.tv.SectiontwoActivity;

/**
 * Closes only this screen.
 */
public class SectiontwoCloseListener implements View.OnClickListener {
    final SectiontwoActivity activity;
    public SectiontwoCloseListener(SectiontwoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
