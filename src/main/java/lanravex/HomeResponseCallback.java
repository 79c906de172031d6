/*
 * Handles the reply to a stream-link request by scanning the body for the words Forbidden, Error
 * and Not found. It then either offers a choice of players or shows a toast for the failure.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.HomeActivity;

public class HomeResponseCallback implements DataCallback {
	final HomeActivity activity;
	
	public HomeResponseCallback(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResultWithData(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
		// A body with none of the three words counts as success: progress is dismissed and a
		// dialog offers the external player or the in-app one.
		if (!_response.contains("Forbidden") && !_response.contains("Not found") && !_response.contains("Error")) {
			activity.dismissProgress();
			HomeActivity.getInfoDialogBuilder(activity).setTitle("Congratulations 🎉");
			HomeActivity.getInfoDialogBuilder(activity).setMessage("Congratulations 🎉 Streaming Link Generated !!\n\nChoose Player To Continue");
			HomeActivity.getInfoDialogBuilder(activity).setNegativeButton("External Player", new VideoDialogClickListener(this));
			HomeActivity.getInfoDialogBuilder(activity).setPositiveButton("Player", new WatchClickListener(this));
			HomeActivity.getInfoDialogBuilder(activity).create().show();
		}
		if (_response.contains("Forbidden")) {
			// Forbidden takes priority over the other words. For example, a body with Forbidden
			// and Error gets the country toast here and is skipped by the next check, while a body
			// with all three words gets neither toast.
			if (_response.contains("Error") && _response.contains("Not found")) {
			} else {
				activity.dismissProgress();
				AppUtils.showToast(activity.getApplicationContext(), "Forbidden Country No Use Any VPN Or Proxy & Try Again Later");
			}
		}
		if (_response.contains("Error") || _response.contains("Not found")) {
			if (_response.contains("Forbidden")) {
			} else {
				activity.dismissProgress();
				AppUtils.showToast(activity.getApplicationContext(), "Channel Not Found");
			}
		}
	}

	@Override
	public void onResult(String _tag, String _response) {
	}
}
