/*
 * Handles the result of a link request for ZongtvActivity. It first closes the progress dialog,
 * then sorts the message into success, forbidden or not-found by text. Success offers two player
 * choices through the activity's shared dialog builder; the other two cases show a toast.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.ZongtvActivity;

public class LinkGenerateCallback implements DataCallback {
	final ZongtvActivity activity;

	public LinkGenerateCallback(ZongtvActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResultWithData(String tag, String message, HashMap<String, Object> data) {
		activity.dismissDialog();
		// Success means neither marker appears in the message. A message containing both markers
		// matches none of the three branches, so only the dialog is closed.
		if (!(message.contains("Forbidden")) && !(message.contains("Not found"))) {
			activity.dismissDialog();
			// The builder belongs to the activity, so its title, message and both buttons are set
			// again before each show.
			ZongtvActivity.getIconDialogBuilder(activity).setTitle("Congratulations 🎉");
			ZongtvActivity.getIconDialogBuilder(activity).setMessage("Congratulations 🎉 Streaming Link Generated !!\n\nChoose Player To Continue");
			ZongtvActivity.getIconDialogBuilder(activity).setPositiveButton("Player1", new PlayerLaunchListener(this));
			ZongtvActivity.getIconDialogBuilder(activity).setNegativeButton("Player2", new PlayerChoiceListener(this));
			ZongtvActivity.getIconDialogBuilder(activity).create().show();
		}

		if (message.contains("Forbidden") && !(message.contains("Not found"))) {
			activity.dismissDialog();
			AppUtils.showToast(activity.getApplicationContext(), "Forbidden No Use Any VPN Or Proxy & Try Again Later");
		}

		if (message.contains("Not found") && !(message.contains("Forbidden"))) {
			activity.dismissDialog();
			AppUtils.showToast(activity.getApplicationContext(), "Channel Not Found");
		}
	}

	@Override
	public void onResult(String tag, String result) {}
}
