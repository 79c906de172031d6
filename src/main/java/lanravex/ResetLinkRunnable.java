/*
 * Hides the host activity's progress indicator, then toasts whether the reset link was sent,
 * chosen by the flag given at construction.
 */
package lanravex;

class ResetLinkRunnable implements Runnable {
	final DelayedUiTask owner;

	ResetLinkRunnable(DelayedUiTask owner, boolean success) {
		this.owner = owner;
		this.success = success;
	}

	private final boolean success;

	@Override
	public void run() {
		// Progress is hidden in both outcomes, before the message appears.
		owner.host.activity.showProgress(false);
		if (success) {
			AppUtils.showToast(owner.host.activity.getApplicationContext(), "Reset link Has Been Sent To Your Email.");
		} else {
			AppUtils.showToast(owner.host.activity.getApplicationContext(), "Please Try After Sometimes.");
		}
	}
}
