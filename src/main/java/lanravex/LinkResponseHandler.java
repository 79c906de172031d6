/*
 * Mirrors AlternateLinkResponseHandler for a link-generation result. Its success dialog instead
 * offers "Player1" and "Player2", both of which read the stream URL from the notice text view. The
 * "Forbidden" and "Not found" outcomes hide progress first and then show a toast.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.HomeActivity;

public class LinkResponseHandler implements DataCallback {
    final HomeActivity homeActivity;
    public LinkResponseHandler(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onResultWithData(String tag, String result, HashMap<String, Object> data) {
        // result must be non-null. When it contains both markers no branch runs and the progress
        // indicator is not dismissed.
        if ((!result.contains("Forbidden")) && (!result.contains("Not found"))) {
            homeActivity.dismissProgress();
        HomeActivity.getInfoDialogBuilder(homeActivity).setTitle("Congratulations \uD83C\uDF89");
        HomeActivity.getInfoDialogBuilder(homeActivity).setMessage("Congratulations \uD83C\uDF89 Streaming Link Generated !!\n\nChoose Player To Continue");
        HomeActivity.getInfoDialogBuilder(homeActivity).setPositiveButton("Player1",new ExoPlayerTextClickListener(this));
        HomeActivity.getInfoDialogBuilder(homeActivity).setNegativeButton("Player2",new PlayerClickListener(this));
        HomeActivity.getInfoDialogBuilder(homeActivity).create().show();
        }
        if ((result.contains("Forbidden")) && (!result.contains("Not found"))) {
            homeActivity.dismissProgress();
            AppUtils.showToast(homeActivity.getApplicationContext(),"Forbidden Country No Use Any VPN Or Proxy & Try Again Later");
        }
        if ((result.contains("Not found")) && (!result.contains("Forbidden"))) {
            homeActivity.dismissProgress();
            AppUtils.showToast(homeActivity.getApplicationContext(),"Channel Not Found");
        }
    }

    /**
     * Plain results without data are ignored; only onResultWithData drives the dialog.
     */
    @Override
    public void onResult(String tag, String result) {
        
    }
}
