package lanravex;

import android.view.View;

/**
 * Reveals the loaded home page: shows content, tabs and banner, hides the loading and empty
 * views, and re-enables search.
 */
class LoadingViewsRunnable implements Runnable {
	final RefreshTimerTask timerTask;
	
	LoadingViewsRunnable(RefreshTimerTask timerTask){
		this.timerTask = timerTask;
	}

	/**
	 * This changes views, so it has to run on the UI thread.
	 */
	@Override
	public void run() {
		timerTask.owner.fragment.animateLayout(timerTask.owner.fragment.contentView, 300.0);
		timerTask.owner.fragment.contentView.setVisibility(View.VISIBLE);
		timerTask.owner.fragment.tabLayout.setVisibility(View.VISIBLE);
		timerTask.owner.fragment.bannerSlider.setVisibility(View.VISIBLE);
		timerTask.owner.fragment.loadingView.setVisibility(View.GONE);
		timerTask.owner.fragment.emptyView.setVisibility(View.GONE);
		timerTask.owner.fragment.searchView.setEnabled(true);
	}
}
