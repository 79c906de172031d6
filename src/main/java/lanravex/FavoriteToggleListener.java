/*
 * Click handler for SecondHomeActivity. Depending on the activity's exit-requested flag, it either
 * swaps the first icon's image or restyles three buttons with rounded backgrounds. It then updates
 * the flag and closes the activity with a fade transition.
 */
package lanravex;

import android.view.View;

import dalremex.tv.SecondHomeActivity;

public class FavoriteToggleListener implements View.OnClickListener {
    final SecondHomeActivity activity;

    public FavoriteToggleListener(SecondHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (SecondHomeActivity.isExitRequested(activity)) {
            SecondHomeActivity.getFirstIcon(activity).setImageResource(2131230989);
            SecondHomeActivity.setExitRequested(activity, true);
        } else {
            // Each drawable gets corner radius 100 and a packed ARGB fill; the first button's
            // color differs from the other two.
            SecondHomeActivity.getFirstButton(activity).setBackground(new HomeBorderDrawable(this).configure(100, -1568477));
            SecondHomeActivity.getSecondButton(activity).setBackground(new RoundedColorDrawable2(this).applyStyle(100, -15461356));
            SecondHomeActivity.getThirdButton(activity).setBackground(new ToggleRoundDrawable(this).withCornerAndColor(100, -15461356));
            SecondHomeActivity.setExitRequested(activity, false);
        }
        // Replaces the default window animation with a fade for the finish on the next line.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }
}
