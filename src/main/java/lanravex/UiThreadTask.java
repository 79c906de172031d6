package lanravex;

import java.util.TimerTask;

/** <p>Timer task that runs AdapterRefreshTask on the Android UI thread.</p> */
class UiThreadTask extends TimerTask {
	final InfoResponseHandler2 handler;
UiThreadTask(InfoResponseHandler2 handler){super();
	this.handler = handler;
}
	/**
	 * Timer threads cannot touch views, so the refresh is posted to the UI thread.
	 */
	@Override public void run() { handler.activity.runOnUiThread(new AdapterRefreshTask(this)); }

}
