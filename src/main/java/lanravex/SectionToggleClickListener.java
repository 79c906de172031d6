package lanravex;

import android.view.View;

import dalremex.tv.SectionActivity;

/** Shows or hides the search field on each click. */
public class SectionToggleClickListener implements View.OnClickListener{
	final SectionActivity section;
	/**
	 * The count alternates between 0 and 1: zero hides the field and counts up, any other value
	 * shows it and counts down.
	 */
	@Override public void onClick(View view) {if (SectionActivity.getSearchToggleState(section)==0){SectionActivity.getSearchText(section).setVisibility(View.GONE);
	SectionActivity.setSearchToggleState(section, SectionActivity.getSearchToggleState(section)+1);}
	else {SectionActivity.getSearchText(section).setVisibility(View.VISIBLE);
	SectionActivity.setSearchToggleState(section, SectionActivity.getSearchToggleState(section)-1);}}
	public SectionToggleClickListener(SectionActivity activity){super();
	section = activity;}
}
