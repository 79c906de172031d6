/*
 * Tab click that reads the home screen's shared exit flag. When the flag is set, it swaps the
 * second tab's icon. Otherwise it paints the second button red and the first and third dark, each
 * with corner radius 100.
 */
package lanravex;

import android.view.View;

import dalremex.tv.SecondHomeActivity;

/** Home-screen tab click that updates the tab icon or the tab backgrounds. */
public class HomeFavoriteClickListener implements View.OnClickListener{
	final SecondHomeActivity home;
	public HomeFavoriteClickListener(SecondHomeActivity activity){super();
	home = activity;}
	@Override public void onClick(View view) {
		if (SecondHomeActivity.isExitRequested(home)) {
			SecondHomeActivity.getSecondIcon(home).setImageResource(2131230969);
			// The flag is written back with the value just tested, in both branches, so this click
			// never flips it.
			SecondHomeActivity.setExitRequested(home, true);
		} else {
			SecondHomeActivity.getFirstButton(home).setBackground(new RoundedBackground4(this).setRadiusAndColor(100, 0xff141414));
			SecondHomeActivity.getSecondButton(home).setBackground(new ButtonRoundDrawable(this).withCornerAndColor(100, 0xffe81123));
			SecondHomeActivity.getThirdButton(home).setBackground(new TagRoundDrawable(this).withCornerAndColor(100, 0xff141414));
			SecondHomeActivity.setExitRequested(home, false);
		}}
}
