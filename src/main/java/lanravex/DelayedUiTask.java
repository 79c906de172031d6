/*
 * Timer task that runs on the timer's thread and posts a ResetLinkRunnable, carrying the reset
 * flag, to the host activity's UI thread.
 */
package lanravex;

import java.util.TimerTask;

class DelayedUiTask extends TimerTask {
	final LoginCompleteListener host;
	private final boolean reset;

	DelayedUiTask(LoginCompleteListener host, boolean reset) {
		this.host = host;
		this.reset = reset;
	}

	@Override
	public void run() {
		host.activity.runOnUiThread(new ResetLinkRunnable(this, reset));
	}
}
