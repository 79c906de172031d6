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
        // The broadcast must carry a numeric "pos" extra; a missing or non-numeric value throws on
        // parsing.
        HomeActivity.setPosition(homeActivity, intent.getStringExtra("pos"));
        HomeActivity.setPositionValue(homeActivity, Double.parseDouble(HomeActivity.getPosition(homeActivity)));
        // A new adapter is set before scrolling, and the cast truncates, so "3.7" scrolls to row
        // 3.
        HomeActivity.getRecyclerView(homeActivity).setAdapter(new ChannelAdapter2(homeActivity, HomeActivity.getChannelList(homeActivity)));
        HomeActivity.getRecyclerView(homeActivity).smoothScrollToPosition((int) Double.parseDouble(HomeActivity.getPosition(homeActivity)));
        HomeActivity.setScrollValue(homeActivity, Double.parseDouble(HomeActivity.getPosition(homeActivity)));
    }
}
