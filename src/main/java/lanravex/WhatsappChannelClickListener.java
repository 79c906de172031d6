/*
 * Click listener that opens the WhatsApp channel link stored in shared preferences. It uses the
 * home activity's shared help-desk intent and shows a toast instead when no link has been saved.
 */
package lanravex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dalremex.tv.HomeActivity;

public class WhatsappChannelClickListener implements View.OnClickListener{
    final HomeActivity homeActivity;
    public WhatsappChannelClickListener(HomeActivity homeActivity) {
        this.homeActivity=homeActivity;
    }

    @Override
    public void onClick(View v) {
        // The key is present only after resources have been loaded and saved, so its absence leads
        // to the internet toast.
        if (HomeActivity.getSpPrefs(homeActivity).contains("Whatsapp Channel")){
            // The help-desk intent is shared and reused, so its action and data are set again on
            // every click before it is launched.
            HomeActivity.getHelpDeskIntent(homeActivity).setAction(Intent.ACTION_VIEW);
            HomeActivity.getHelpDeskIntent(homeActivity).setData(Uri.parse(HomeActivity.getSpPrefs(homeActivity).getString("Whatsapp Channel","")));
            homeActivity.startActivity(HomeActivity.getHelpDeskIntent(homeActivity));
        }else {
            AppUtils.showToast(homeActivity.getApplicationContext(),"Use Internet Connection To Load App Resources");
        }

    }
}
