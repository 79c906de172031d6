/*
 * Timer task that moves to the home activity's UI thread on each run by posting a
 * DeferredCallRunnable, because timer threads must not touch views.
 */
package lanravex;

import java.util.TimerTask;

import dalremex.tv.HomeActivity;

public class HomeBannerTimerTask extends TimerTask {
	final HomeActivity activity;
	
	public HomeBannerTimerTask(HomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new DeferredCallRunnable(this));
	}
}
