/*
 * Handles a response for FullliveeventActivity by checking its text. If the text contains neither
 * "Forbidden" nor "Not found", it closes the loading dialog and shows the activity's shared
 * dialog, which offers an external player or the built-in one. If it contains only one of those
 * words, it closes the loading dialog and shows a toast naming the failure.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.FullliveeventActivity;

public class ExternalResultCallback implements DataCallback{
	final FullliveeventActivity activity;

	public ExternalResultCallback(FullliveeventActivity act) {
		activity= act;
	}

	@Override
	public void onResult(String prev, String res) {
		
	}

	@Override
	public void onResultWithData(String prev, String res, HashMap<String, Object> data) {
			// A response that contains both words matches none of the three branches, so the
			// loading dialog stays open.
			if (res.contains("Forbidden") || res.contains("Not found")) {} else {activity.dismissLoadingDialog(); FullliveeventActivity.getDialogBuilderD(activity).setTitle("Congratulations 🎉");
	FullliveeventActivity.getDialogBuilderD(activity).setMessage("Congratulations 🎉 Streaming Link Generated !!"+"\n"+"\n"+"Choose Player To Continue");
	FullliveeventActivity.getDialogBuilderD(activity).setNegativeButton("External Player", new VideoPlayClickListener(ExternalResultCallback.this));
	FullliveeventActivity.getDialogBuilderD(activity).setPositiveButton("Player", new PlayClickListener(ExternalResultCallback.this));
	FullliveeventActivity.getDialogBuilderD(activity).create().show();}
	if (res.contains("Forbidden") && !res.contains("Not found")) {AppUtils.showToast(activity.getApplicationContext(), "Forbidden No Use Any VPN Or Proxy & Try Again Later");
	activity.dismissLoadingDialog();
	}
	if (res.contains("Not found") && !res.contains("Forbidden")) {AppUtils.showToast(activity.getApplicationContext(), "Channel Not Found");
	activity.dismissLoadingDialog();
	}	
	}
	
}
