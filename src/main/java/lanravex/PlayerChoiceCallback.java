/*
 * Handles a response for FullliveeventActivity by checking its text. If the text contains neither
 * "Forbidden" nor "Not found", it closes the loading dialog and shows the activity's shared
 * dialog: Player1 opens ExoplayerActivity through PlayerOneListener, and Player2 opens
 * PlayerActivity through StartPlayerListener. If the text contains only one of those words, it
 * shows a toast naming the failure.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.FullliveeventActivity;

public class PlayerChoiceCallback implements DataCallback{
	final FullliveeventActivity activity;

	public PlayerChoiceCallback(FullliveeventActivity act) {
		activity= act;
	}

	@Override
	public void onResult(String prev, String res) {
		
	}

	@Override
	public void onResultWithData(String prev, String res, HashMap<String, Object> data) {
			// A response that contains both words matches no branch, so the loading dialog stays
			// open.
			if (res.contains("Forbidden") || res.contains("Not found")) {} else {activity.dismissLoadingDialog(); FullliveeventActivity.getDialogBuilderD(activity).setTitle("Congratulations 🎉");
		FullliveeventActivity.getDialogBuilderD(activity).setMessage("Congratulations 🎉 Streaming Link Generated !!"+"\n"+"\n"+"Choose Player To Continue");
		FullliveeventActivity.getDialogBuilderD(activity).setPositiveButton("Player1", new PlayerOneListener(PlayerChoiceCallback.this));
		FullliveeventActivity.getDialogBuilderD(activity).setNegativeButton("Player2", new StartPlayerListener(PlayerChoiceCallback.this));
		FullliveeventActivity.getDialogBuilderD(activity).create().show();}
		// In this class the loading dialog is closed before the toast is shown.
		if (res.contains("Forbidden") && !res.contains("Not found")) {activity.dismissLoadingDialog(); AppUtils.showToast(activity.getApplicationContext(), "Forbidden No Use Any VPN Or Proxy & Try Again Later");
		}
		if (res.contains("Not found") && !res.contains("Forbidden")) {activity.dismissLoadingDialog(); AppUtils.showToast(activity.getApplicationContext(), "Channel Not Found");
		}	
	}
	
}
