/*
 * Sorts a response message by whether it contains "Forbidden" or "Not found". With neither word,
 * it dismisses the loading indicator and shows the activity's dialog offering two players. With
 * exactly one of them, it dismisses loading and shows a toast for that error.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.SectiontwoActivity;

public class SectionTwoResponseHandler implements DataCallback {

  
    final SectiontwoActivity activity;

    public SectionTwoResponseHandler(SectiontwoActivity activity) {
        this.activity = activity;
    }
    

  
    @Override
    public void onResultWithData(String tag, String message, HashMap<String, Object> data) {
        if (!message.contains("Forbidden") && !message.contains("Not found")) {
        activity.dismissLoading();
        // The builder belongs to the activity and is set up again on each success before create()
        // builds a new dialog from it.
        SectiontwoActivity.getDialogBuilderMain(activity).setTitle("Congratulations \uD83C\uDF89");
        SectiontwoActivity.getDialogBuilderMain(activity).setMessage("Congratulations \uD83C\uDF89 Streaming Link Generated !!\n\nChoose Player To Continue");
        SectiontwoActivity.getDialogBuilderMain(activity).setPositiveButton("Player1", new StreamDialogClickListener(this));
        SectiontwoActivity.getDialogBuilderMain(activity).setNegativeButton("Player2", new PlayerLaunchDialogListener(this));
        SectiontwoActivity.getDialogBuilderMain(activity).create().show();
        }
        // When both words appear, none of the three branches runs, so the loading indicator stays
        // up and nothing is shown.
        if (message.contains("Forbidden") && !message.contains("Not found")) {
        activity.dismissLoading();
        AppUtils.showToast(activity.getApplicationContext(), "Forbidden No Use Any VPN Or Proxy & Try Again Later");
        }
        if (message.contains("Not found") && !message.contains("Forbidden")) {
        activity.dismissLoading();
        AppUtils.showToast(activity.getApplicationContext(), "Channel Not Found");
        }
        }
    

    

    @Override
    public void onResult(String tag, String message) {
    }

}
