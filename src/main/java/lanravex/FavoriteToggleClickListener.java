/*
 * Click handler that toggles HomeActivity's card styling based on its logging-in flag. When
 * isLoggingIn reports true, it only swaps the left card's icon and calls setLoggingIn(true).
 * Otherwise it gives the left, center and right cards new rounded backgrounds with radius 100, the
 * left card in a different color from the other two, and calls setLoggingIn(false).
 */
package lanravex;

import android.view.View;

import dalremex.tv.HomeActivity;

public class FavoriteToggleClickListener implements View.OnClickListener {
    final HomeActivity homeActivity;

    public FavoriteToggleClickListener(HomeActivity activity) {
        homeActivity = activity;
    }

    @Override
    public void onClick(View view) {
        if (HomeActivity.isLoggingIn(homeActivity)) {
            HomeActivity.getCardLeftIcon(homeActivity).setImageResource(2131230989);
            HomeActivity.setLoggingIn(homeActivity, true);
            return;
        }
        HomeActivity.getCardLeft(homeActivity).setBackground(new ButtonDrawable(this).applyStyle(100, -1568477));
        HomeActivity.getCardCenter(homeActivity).setBackground(new RoundedDrawableTwo(this).withRadiusAndColor(100, -15461356));
        HomeActivity.getCardRight(homeActivity).setBackground(new RoundedDrawableThree(this).withRadiusAndColor(100, -15461356));
        HomeActivity.setLoggingIn(homeActivity, false);
    }
}
