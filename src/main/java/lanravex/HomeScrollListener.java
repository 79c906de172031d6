/*
 * Scroll listener for the home recycler whose two callbacks only delegate to the base class, so
 * attaching it changes no scrolling behaviour.
 */
package lanravex;

import androidx.recyclerview.widget.RecyclerView;

import dalremex.tv.HomeActivity;

public class HomeScrollListener extends RecyclerView.OnScrollListener {
	final HomeActivity activity;
	
	public HomeScrollListener(HomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onScrolled(RecyclerView _param1, int _param2, int _param3) {
		super.onScrolled(_param1, _param2, _param3);
	}

	@Override
	public void onScrollStateChanged(RecyclerView _param1, int _param2) {
		super.onScrollStateChanged(_param1, _param2);
	}
}
