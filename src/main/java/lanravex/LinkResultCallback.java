/*
 * Handles the result of a streaming link request for the second section screen by inspecting the
 * message text. A message with neither Forbidden nor Not found opens a dialog offering the
 * built-in or an external player. A message with just one of those markers shows a matching toast
 * and dismisses loading instead.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.SectiontwoActivity;

public class LinkResultCallback implements DataCallback {
    final SectiontwoActivity activity;

    public LinkResultCallback(SectiontwoActivity activity){
        this.activity=activity;
    }
    @Override
    public void onResultWithData(String tag, String message, HashMap<String, Object> data) {
    // Any message without either marker counts as success, and loading is dismissed before the
    // dialog is built on the activity's shared builder.
    if (message.contains("Forbidden") || message.contains("Not found")){}else{
        activity.dismissLoading();
        SectiontwoActivity.getDialogBuilderMain(activity).setTitle("Congratulations 🎉");
        SectiontwoActivity.getDialogBuilderMain(activity).setMessage("Congratulations 🎉 Streaming Link Generated !!" + "\n\nChoose Player To Continue");
        SectiontwoActivity.getDialogBuilderMain(activity).setNegativeButton("External Player", new ExternalPlayerDialogListener(this));
        SectiontwoActivity.getDialogBuilderMain(activity).setPositiveButton("Player", new PlayerListener(this));
        SectiontwoActivity.getDialogBuilderMain(activity).create().show();
    }
        // A message holding both markers matches none of the three branches.
        if(message.contains("Forbidden") && !message.contains("Not found")){
            AppUtils.showToast(activity.getApplicationContext(), "Forbidden No Use Any VPN Or Proxy & Try Again Later");
            activity.dismissLoading();
        }
        if(message.contains("Not found") && !message.contains("Forbidden")){
            AppUtils.showToast(activity.getApplicationContext(), "Channel Not Found");
            activity.dismissLoading();
        }
    }

    /**
     * The result without data is ignored; only onResultWithData reacts.
     */
    @Override
    public void onResult(String tag, String message) {

    }
}
