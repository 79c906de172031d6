package lanravex;

import android.view.View;

import dalremex.tv.SectionActivity;

/** Shows or hides the section grid on each click. */
public class SectionToggleClickListener implements View.OnClickListener{
	final SectionActivity section;
	/**
	 * The count alternates between 0 and 1: zero hides the grid and counts up, any other value
	 * shows it and counts down.
	 */
	@Override public void onClick(View view) {if (SectionActivity.getToggleCount(section)==0){SectionActivity.getSectionGrid(section).setVisibility(View.GONE);
	SectionActivity.setToggleCount(section, SectionActivity.getToggleCount(section)+1);}
	else {SectionActivity.getSectionGrid(section).setVisibility(View.VISIBLE);
	SectionActivity.setToggleCount(section, SectionActivity.getToggleCount(section)-1);}}
	public SectionToggleClickListener(SectionActivity activity){super();
	section = activity;}
}
