package lanravex;

import android.view.View;

/**
 * Restores the ready form: shows content, header and footer, hides progress and error, and
 * re-enables submit.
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
		timerTask.owner.host.getEmailInput(timerTask.owner.host.emailInput);
		timerTask.owner.host.animateLayout(timerTask.owner.host.formLayout, 300.0);
		timerTask.owner.host.contentView.setVisibility(View.VISIBLE);
		timerTask.owner.host.headerView.setVisibility(View.VISIBLE);
		timerTask.owner.host.footerView.setVisibility(View.VISIBLE);
		timerTask.owner.host.progressBar.setVisibility(View.GONE);
		timerTask.owner.host.errorView.setVisibility(View.GONE);
		timerTask.owner.host.submitButton.setEnabled(true);
	}
}
