/*
 * Click listener that opens the Telegram channel URL stored in shared preferences. It uses the
 * home activity's shared intent and shows a toast instead when no URL has been saved.
 */
package lanravex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dalremex.tv.HomeActivity;

public class TelegramChannelClickListener implements View.OnClickListener{
    final HomeActivity homeActivity;
    public TelegramChannelClickListener(HomeActivity homeActivity) {
        this.homeActivity=homeActivity;
    }

    @Override
    public void onClick(View v) {
        // The key is present only after resources have been loaded and saved, so its absence leads
        // to the internet toast.
        if (HomeActivity.getSpPrefs(homeActivity).contains("Telegram Channel URL")){
            // The intent object is shared and reused, so its action and data are set again on
            // every click before it is launched.
            HomeActivity.getContactIntent(homeActivity).setAction(Intent.ACTION_VIEW);
            HomeActivity.getContactIntent(homeActivity).setData(Uri.parse(HomeActivity.getSpPrefs(homeActivity).getString("Telegram Channel URL","")));
            homeActivity.startActivity(HomeActivity.getContactIntent(homeActivity));
        }else {
            AppUtils.showToast(homeActivity.getApplicationContext(),"Use Internet Connection To Load App Resources");
        }
    }
}
