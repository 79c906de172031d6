/*
 * Timer task that posts LoadingViewsRunnable to the fragment's activity UI thread, but only while
 * the owner's fragment is still added.
 */
package lanravex;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
	final HomeFragmentDataCallback owner;

	RefreshTimerTask(HomeFragmentDataCallback owner) {
		this.owner = owner;
	}

	public void run() {
		if (owner.fragment.isAdded()) {
			owner.fragment.getLifecycleActivity().runOnUiThread(new LoadingViewsRunnable(this));
		}
	}
}
