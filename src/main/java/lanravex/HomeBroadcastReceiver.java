/*
 * Receiver that moves HomeActivity's logo carousel to a position sent in a broadcast. It stores
 * the "pos" string extra as the selected key. It then parses that key as a double to set the slide
 * offset, rebuild the logo adapter, smooth-scroll there and record the slide position.
 */
package lanravex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dalremex.tv.HomeActivity;

public class HomeBroadcastReceiver extends BroadcastReceiver {
    final HomeActivity homeActivity;

    public HomeBroadcastReceiver(HomeActivity activity) {
        homeActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        HomeActivity.setSelectedKey(homeActivity, intent.getStringExtra("pos"));
        // The stored key must parse as a number: a missing extra or a non-numeric string makes
        // Double.parseDouble throw before any scrolling happens.
        HomeActivity.setSlideOffset(homeActivity, Double.parseDouble(HomeActivity.getSelectedKey(homeActivity)));
        // A fresh adapter over the activity's current logo list is installed on every broadcast,
        // before the scroll, so the scroll targets the rebuilt list.
        HomeActivity.getLogoRecycler(homeActivity).setAdapter(new ChannelAdapter2(homeActivity, HomeActivity.getLogoList(homeActivity)));
        // The int cast truncates, so a key of "3.7" scrolls to position 3 while offset and slide
        // position keep 3.7.
        HomeActivity.getLogoRecycler(homeActivity).smoothScrollToPosition((int) Double.parseDouble(HomeActivity.getSelectedKey(homeActivity)));
        HomeActivity.setSlidePosition(homeActivity, Double.parseDouble(HomeActivity.getSelectedKey(homeActivity)));
    }
}
