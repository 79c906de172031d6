/*
 * Opens the section screen, passing the second free section's title text as the "name" extra, with
 * a fade between screens.
 */
package lanravex;

import android.view.View;

import dalremex.tv.HomeActivity;
import dalremex.tv.SectiontwoActivity;

public class OpenSectionClickListener implements View.OnClickListener {
    final HomeActivity homeActivity;

    public OpenSectionClickListener(HomeActivity activity) {
        homeActivity = activity;
    }

    // Opens the section screen with the entered name
    @Override
    public void onClick(View view) {
        // The section intent is shared, so each click overwrites the class and the "name" extra
        // left by an earlier click.
        HomeActivity.getSectionIntent(homeActivity).setClass(homeActivity.getApplicationContext(), SectiontwoActivity.class);
        HomeActivity.getSectionIntent(homeActivity).putExtra("name", HomeActivity.getFreeSection2Title(homeActivity).getText().toString());
        homeActivity.startActivity(HomeActivity.getSectionIntent(homeActivity));
        // Activity transition
        homeActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
