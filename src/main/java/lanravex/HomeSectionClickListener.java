/*
 * Click handler that opens the section screen, named after the title of the first free section.
 */
package lanravex;

import android.view.View;

import dalremex.tv.HomeActivity;
import dalremex.tv.SectionActivity;

public class HomeSectionClickListener implements View.OnClickListener {
	final HomeActivity activity;
	
	public HomeSectionClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		HomeActivity.getSectionIntent(activity).setClass(activity.getApplicationContext(), SectionActivity.class);
		// The title is read at click time, so the extra matches whatever text the header shows at
		// that moment.
		HomeActivity.getSectionIntent(activity).putExtra("name", HomeActivity.getFreeSection1Title(activity).getText().toString());
		activity.startActivity(HomeActivity.getSectionIntent(activity));
		// Fade animations replace the default transition, and this call must come after
		// startActivity to take effect.
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
