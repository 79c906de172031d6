/*
 * Reacts to a link-generation result by checking the returned text for the markers "Forbidden" and
 * "Not found". With neither marker it hides the progress indicator and shows a dialog offering an
 * external player or the in-app player. With exactly one marker it shows a matching toast and
 * hides progress.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.HomeActivity;

public class AlternateLinkResponseHandler implements DataCallback {
    final HomeActivity homeActivity;
    public AlternateLinkResponseHandler(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onResultWithData(String tag, String result, HashMap<String, Object> data) {
        // result must be non-null. If it holds both markers, none of the three branches runs, so
        // progress stays shown and nothing is displayed.
        if ((!result.contains("Forbidden")) && (!result.contains("Not found"))) {
            homeActivity.dismissProgress();
        HomeActivity.getInfoDialogBuilder(homeActivity).setTitle("Congratulations \uD83C\uDF89");
        HomeActivity.getInfoDialogBuilder(homeActivity).setMessage("Congratulations \uD83C\uDF89 Streaming Link Generated !!\n\nChoose Player To Continue");
        HomeActivity.getInfoDialogBuilder(homeActivity).setNegativeButton("External Player",new ExternalPlayerClickListener(this));
        HomeActivity.getInfoDialogBuilder(homeActivity).setPositiveButton("Player",new ExoPlayerLinkClickListener(this));
        HomeActivity.getInfoDialogBuilder(homeActivity).create().show();
        }
        if ((result.contains("Forbidden")) && (!result.contains("Not found"))) {
            AppUtils.showToast(homeActivity.getApplicationContext(),"Forbidden Country No Use Any VPN Or Proxy & Try Again Later");
            homeActivity.dismissProgress();
        }
        if ((result.contains("Not found")) && (!result.contains("Forbidden"))) {
            AppUtils.showToast(homeActivity.getApplicationContext(),"Channel Not Found");
            homeActivity.dismissProgress();
        }
    }

    /**
     * Only onResultWithData reacts to results; this variant ignores its arguments.
     */
    @Override
    public void onResult(String tag, String result) {
        
    }
}
