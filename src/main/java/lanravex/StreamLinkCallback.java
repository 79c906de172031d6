package lanravex;

import java.util.HashMap;

import dalremex.tv.SectionActivity;

/**
 * Acts on the stream-link response by matching text in the body (str2). Only onResultWithData does
 * anything; onResult is ignored.
 */
public class StreamLinkCallback implements DataCallback {
    final SectionActivity activity;

    public StreamLinkCallback(SectionActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onResult(String str, String str2) {
    }

    @Override
    public void onResultWithData(String str, String str2, HashMap<String, Object> hashMap) {
        // At most one branch runs. A body holding both "Forbidden" and "Not found" matches none,
        // so progress stays visible.
        if (!str2.contains("Forbidden") && !str2.contains("Not found")) {
            this.activity.hideProgress();
            // The shared builder is configured step by step, so every setter must run before
            // create().
            SectionActivity.getDialogBuilder(this.activity).setTitle("Congratulations \uD83C\uDF89");
            SectionActivity.getDialogBuilder(this.activity).setMessage("Congratulations \uD83C\uDF89 Streaming Link Generated !!\n\nChoose Player To Continue");
            SectionActivity.getDialogBuilder(this.activity).setNegativeButton("External Player", new SectionShareClickListener(this));
            SectionActivity.getDialogBuilder(this.activity).setPositiveButton("Player", new PlayerClickListener(this));
            SectionActivity.getDialogBuilder(this.activity).create().show();
        }
        if (str2.contains("Forbidden") && !str2.contains("Not found")) {
            AppUtils.showToast(this.activity.getApplicationContext(), "Forbidden No Use Any VPN Or Proxy & Try Again Later");
            this.activity.hideProgress();
        }
        if (str2.contains("Not found") && !str2.contains("Forbidden")) {
            AppUtils.showToast(this.activity.getApplicationContext(), "Channel Not Found");
            this.activity.hideProgress();
        }
    }
}
