/*
 * Search tab click that first updates the tab look from the shared exit flag, as the favourite tab
 * does but highlighting the third button. It then always opens a search-type dialog through the
 * activity's shared builder. Whether the in-app preferences contain "TMDB API" decides which pair
 * of listeners handles the two buttons.
 */
package lanravex;

import android.view.View;

import dalremex.tv.SecondHomeActivity;

/** Home-screen search tab click: updates the tabs and asks whether to search movies or TV shows. */
public class HomeSearchClickListener implements View.OnClickListener{
	final SecondHomeActivity home;
	public HomeSearchClickListener(SecondHomeActivity activity){super();
	home = activity;}
	@Override public void onClick(View view) {if (SecondHomeActivity.isExitRequested(home)){
		SecondHomeActivity.getThirdIcon(home).setImageResource(2131230985);
		SecondHomeActivity.setExitRequested(home, true);}
	else { SecondHomeActivity.getThirdButton(home).setBackground(new BadgeBackground(this).setRadiusAndColor(100, 0xffe81123));
		SecondHomeActivity.getSecondButton(home).setBackground(new ChipRoundDrawable(this).withCornerAndColor(100, 0xff141414));
		SecondHomeActivity.getFirstButton(home).setBackground(new HomeFillDrawable(this).configure(100, 0xff141414));
		SecondHomeActivity.setExitRequested(home, false);
	}

	// The two tests are complementary, so exactly one dialog is shown per click; each setter
	// changes the same shared builder, so all of them must run before create().
	if (SecondHomeActivity.getInappPrefs(home).contains("TMDB API")) {SecondHomeActivity.getThemedDialogBuilder(home).setTitle("Search Type");
	SecondHomeActivity.getThemedDialogBuilder(home).setMessage("You want to search for movies or TV Shows. Select to continue!");
	SecondHomeActivity.getThemedDialogBuilder(home).setPositiveButton("Tv series", new SeriesDialogClickListener2(this));
	SecondHomeActivity.getThemedDialogBuilder(home).setNegativeButton("Movies", new DialogClickListener(this));
	// Without the preference key, the Tv series and Movies buttons get a different pair of
	// listeners.
	SecondHomeActivity.getThemedDialogBuilder(home).create().show();}if (!SecondHomeActivity.getInappPrefs(home).contains("TMDB API")) {SecondHomeActivity.getThemedDialogBuilder(home).setTitle("Search Type");
	SecondHomeActivity.getThemedDialogBuilder(home).setMessage("You want to search for movies or TV Shows. Select to continue!");
	SecondHomeActivity.getThemedDialogBuilder(home).setPositiveButton("Tv series", new SeriesDialogClickListener(this));
	SecondHomeActivity.getThemedDialogBuilder(home).setNegativeButton("Movies", new MovieDialogClickListener(this));
	SecondHomeActivity.getThemedDialogBuilder(home).create().show();}}


}
