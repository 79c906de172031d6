/*
 * Reacts to the reply of a stream-link request made from SectionActivity by looking for
 * "Forbidden" and "Not found" in the response text. If neither appears, it shows a dialog offering
 * the in-app player or an external player. If exactly one appears, it shows a matching toast and
 * closes the progress dialog. onResult ignores its input.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.SectionActivity;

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
        if (!str2.contains("Forbidden") && !str2.contains("Not found")) {
            this.activity.dismissDialog();
            // The builder belongs to the activity, so each success sets the same builder's title,
            // message and buttons again before create() shows a new dialog.
            SectionActivity.getBuilder5(this.activity).setTitle("Congratulations \uD83C\uDF89");
            SectionActivity.getBuilder5(this.activity).setMessage("Congratulations \uD83C\uDF89 Streaming Link Generated !!\n\nChoose Player To Continue");
            SectionActivity.getBuilder5(this.activity).setNegativeButton("External Player", new SectionShareClickListener(this));
            SectionActivity.getBuilder5(this.activity).setPositiveButton("Player", new StreamPlayerClickListener(this));
            SectionActivity.getBuilder5(this.activity).create().show();
        }
        // If both words appear, none of the three branches runs and the progress dialog stays
        // open.
        if (str2.contains("Forbidden") && !str2.contains("Not found")) {
            AppUtils.showToast(this.activity.getApplicationContext(), "Forbidden No Use Any VPN Or Proxy & Try Again Later");
            this.activity.dismissDialog();
        }
        if (str2.contains("Not found") && !str2.contains("Forbidden")) {
            AppUtils.showToast(this.activity.getApplicationContext(), "Channel Not Found");
            this.activity.dismissDialog();
        }
    }
}
