package lanravex;

import android.view.View;

import dalremex.tv.SecondHomeActivity;

/** Home-screen search tab click: updates the tabs and asks whether to search movies or TV shows. */
public class HomeSearchClickListener implements View.OnClickListener{
	final SecondHomeActivity home;
	public HomeSearchClickListener(SecondHomeActivity activity){super();
	home = activity;}
	@Override public void onClick(View view) {if (SecondHomeActivity.isExitRequested(home)){
		SecondHomeActivity.getSearchIcon(home).setImageResource(2131230985);
		SecondHomeActivity.setExitRequested(home, true);}
	else { SecondHomeActivity.getSearchTab(home).setBackground(new BadgeBackground(this).setRadiusAndColor(100, 0xffe81123));
		SecondHomeActivity.getFavoriteTab(home).setBackground(new ChipRoundDrawable(this).withCornerAndColor(100, 0xff141414));
		SecondHomeActivity.getHomeTab(home).setBackground(new HomeFillDrawable(this).configure(100, 0xff141414));
		SecondHomeActivity.setExitRequested(home, false);
	}

	// The two branches differ only in their button listeners. A source containing "TMDB API" gets
	// SeriesDialogClickListener2 and DialogClickListener. Any other source gets the plain series
	// and movie listeners. Exactly one dialog shows per click.
	if (SecondHomeActivity.getSearchSource(home).contains("TMDB API")) {SecondHomeActivity.getSearchDialog(home).setTitle("Search Type");
	SecondHomeActivity.getSearchDialog(home).setMessage("You want to search for movies or TV Shows. Select to continue!");
	SecondHomeActivity.getSearchDialog(home).setPositiveButton("Tv series", new SeriesDialogClickListener2(this));
	SecondHomeActivity.getSearchDialog(home).setNegativeButton("Movies", new DialogClickListener(this));
	SecondHomeActivity.getSearchDialog(home).create().show();}if (!SecondHomeActivity.getSearchSource(home).contains("TMDB API")) {SecondHomeActivity.getSearchDialog(home).setTitle("Search Type");
	SecondHomeActivity.getSearchDialog(home).setMessage("You want to search for movies or TV Shows. Select to continue!");
	SecondHomeActivity.getSearchDialog(home).setPositiveButton("Tv series", new SeriesDialogClickListener(this));
	SecondHomeActivity.getSearchDialog(home).setNegativeButton("Movies", new MovieDialogClickListener(this));
	SecondHomeActivity.getSearchDialog(home).create().show();}}


}
