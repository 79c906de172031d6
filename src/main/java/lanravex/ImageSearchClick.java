/*
 * Click handler that finishes SectionActivity, returning to the screen below it on the back stack.
 */
package lanravex;

import android.view.View;

import dalremex.tv.SectionActivity;

/**
 * Closes only this screen.
 */
public class ImageSearchClick implements View.OnClickListener {
    final SectionActivity activity;
    public ImageSearchClick(SectionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
