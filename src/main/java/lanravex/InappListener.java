/*
 * Callback for SectionActivity's link requests; only onResultWithData acts, branching on two
 * markers in the message text. A message with neither marker opens the player dialog, built on the
 * activity's shared builder, whose two buttons hand off to StartPlayerClickListener and
 * PlayerTwoClickListener.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.SectionActivity;

/**
 * Answers a direct stream-link fetch: a choice between the two in-app players, or an error toast.
 */
public class InappListener implements DataCallback {
    final SectionActivity activity;
    public InappListener(SectionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(String tag, String message) {
    }
    @Override
    public void onResultWithData(String tag, String message, HashMap<String, Object> data) {
        // A message containing both markers matches no branch, so the loading dialog stays.
        if (!message.contains("Forbidden") && !message.contains("Not found")) {
            // The loading dialog is closed before the choice dialog is shown, so the two do not
            // stack.
            activity.dismissDialog();
            // The builder is shared with the activity, so these setters replace any title, message
            // and buttons set on it earlier.
            SectionActivity.getBuilder5(activity).setTitle("Congratulations \uD83C\uDF89");
            SectionActivity.getBuilder5(activity).setMessage("Congratulations \uD83C\uDF89 Streaming Link Generated !!\n\nChoose Player To Continue");
            SectionActivity.getBuilder5(activity).setPositiveButton("Player1", new StartPlayerClickListener(this));
            SectionActivity.getBuilder5(activity).setNegativeButton("Player2", new PlayerTwoClickListener(this));
            SectionActivity.getBuilder5(activity).create().show();
        }
        // The tests are exclusive: "403 Forbidden" matches only this branch, "Not found" only the
        // next one.
        if (message.contains("Forbidden") && !message.contains("Not found")) {
            activity.dismissDialog();
            AppUtils.showToast(activity.getApplicationContext(), "Forbidden No Use Any VPN Or Proxy & Try Again Later");
        }
        if (message.contains("Not found") && !message.contains("Forbidden")) {
            activity.dismissDialog();
            AppUtils.showToast(activity.getApplicationContext(), "Channel Not Found");
        }
    }
}
