/*
 * Reloads the home lists when tab 0 or tab 1 is selected. Both tabs empty every shared list in the
 * fragment, show the loading view, hide the empty view and request upcoming movies tagged "A"
 * through the fragment's client and callback. The two tabs differ only in the shuffle flag, which
 * the response handling reads when it fills the lists. Other positions, unselecting and
 * reselecting cause no reload.
 */
package lanravex;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    TabSelectionListener(HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int index = tab.getPosition();
        // The lists are cleared before the request because the response handling appends to them.
        // Without this, a second selection would show the old items followed by the new ones.
        if (index == 0) {
            homeFragment.trendingList.clear();
            homeFragment.topRatedList.clear();
            homeFragment.nowPlayingList.clear();
            homeFragment.tvItems.clear();
            homeFragment.movieItems.clear();
            homeFragment.airingList.clear();
            homeFragment.movieResults.clear();
            homeFragment.onAirList.clear();
            homeFragment.latestList.clear();
            homeFragment.loadingView.setVisibility(View.VISIBLE);
            homeFragment.emptyView.setVisibility(View.GONE);
            // Off for tab 0, so items keep their response order.
            homeFragment.shuffle = false;
            homeFragment.apiClient.send("GET", "https://api.themoviedb.org/3/movie/upcoming?api_key="
                    .concat(homeFragment.apiKey.concat("&language=en-US&page=".concat("1"))), "A", homeFragment.callback);
        }
        if (index == 1) {
            homeFragment.trendingList.clear();
            homeFragment.topRatedList.clear();
            homeFragment.nowPlayingList.clear();
            homeFragment.tvItems.clear();
            homeFragment.movieItems.clear();
            homeFragment.airingList.clear();
            homeFragment.onAirList.clear();
            homeFragment.latestList.clear();
            homeFragment.movieResults.clear();
            homeFragment.loadingView.setVisibility(View.VISIBLE);
            homeFragment.emptyView.setVisibility(View.GONE);
            // On for tab 1, so each list is reshuffled as it fills.
            homeFragment.shuffle = true;
            homeFragment.apiClient.send("GET", "https://api.themoviedb.org/3/movie/upcoming?api_key="
                    .concat(homeFragment.apiKey.concat("&language=en-US&page=".concat("1"))), "A", homeFragment.callback);
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tab.getPosition();

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        tab.getPosition();

    }

    final HomeFragment homeFragment;
}
