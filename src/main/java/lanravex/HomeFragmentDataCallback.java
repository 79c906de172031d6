package lanravex;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;

import dalremex.tv.R;

/**
 * Handles responses chained by tag. "A" fills the two movie rows and then requests "B". "B" fills
 * the top-rated row and then requests "C". Any other tag builds the banner from lists filled
 * earlier.
 */
class HomeFragmentDataCallback implements DataCallback {
    final HomeFragment fragment;

    HomeFragmentDataCallback(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onResult(String tag, String result) {
        // empty
    }

    @Override
    public void onResultWithData(String tag, String result, HashMap<String, Object> extraData) {
        // Any exception is logged and ends the handler, so a row can be left half filled and the
        // next request in the chain is never sent.
        try {
            if (tag.equals("A")) {
                // This clear is undone at once, because both branches below assign a new map.
                fragment.responseMap.clear();
                // Every null value in the body becomes the quoted string "N/A". So a null field
                // parses as "N/A", not as a missing value.
                if (result.contains("null")) {
                    fragment.responseJson = AppUtils.replaceNulls(result, "N/A");
                    fragment.responseMap = new Gson().fromJson(fragment.responseJson, new ResetMapToken(this).getType());
                } else {
                    fragment.responseMap = new Gson().fromJson(result, new HashMapToken(this).getType());
                }

                // This is a substring test on the raw body. Without "results", both rows are
                // hidden and no "B" request is made.
                if (result.contains("results")) {
                    fragment.resultsJson = new Gson().toJson(fragment.responseMap.get("results"), new ResponseTypeToken(this).getType());
                    fragment.movieList = new Gson().fromJson(fragment.resultsJson, new ResultListToken2(this).getType());
                    fragment.index = 0.0d;
                    // The first row takes items 0 to 9 of movieList and the second takes 10 to 19.
                    // A list shorter than 20 stops the rows early.
                    for (int i = 0; i < 10 && fragment.index < fragment.movieList.size(); ++i) {
                        fragment.latestList.add(fragment.movieList.get((int) fragment.index));
                        // With shuffle on, the row is reshuffled after each add, and the adapter
                        // is rebuilt ten times.
                        if (fragment.shuffle) {
                            Collections.shuffle(fragment.latestList);
                        }
                        fragment.popularRecycler.setAdapter(new MovieListAdapter(fragment, fragment.latestList));
                        fragment.popularRecycler.getAdapter().notifyDataSetChanged();
                        fragment.index += 1.0d;
                    }
                    // This resets the index so the second row starts at item 10, right after the
                    // ten used above.
                    fragment.index = 10.0d;
                    for (int j = 0; j < 10 && fragment.index < fragment.movieList.size(); ++j) {
                        fragment.nowPlayingList.add(fragment.movieList.get((int) fragment.index));
                        if (fragment.shuffle) {
                            // Randomly shuffle the item lists of second recycler view
                            Collections.shuffle(fragment.nowPlayingList);
                        }
                        fragment.nowPlayingRecycler.setAdapter(new MovieAdapter3(fragment, fragment.nowPlayingList));
                        fragment.nowPlayingRecycler.getAdapter().notifyDataSetChanged();
                        fragment.index += 1.0d;
                    }
                    // Run the api for the third recycler view list
                    fragment.apiClient.send("GET",
                            "https://api.themoviedb.org/3/movie/upcoming?api_key="
                                    .concat(fragment.apiKey.concat("&language=en-US&page=".concat("2"))),
                            "B", fragment.extraParams);
                } else {
                    fragment.popularRecycler.setVisibility(View.GONE);
                    fragment.nowPlayingRecycler.setVisibility(View.GONE);
                }
            } else if (tag.equals("B")) {
                fragment.responseMap.clear();
                // Same "null" to "N/A" rewrite as tag "A", so the two responses parse the same
                // way.
                if (result.contains("null")) {
                    fragment.responseJson = AppUtils.replaceNulls(result, "N/A");
                    fragment.responseMap = new Gson().fromJson(fragment.responseJson, new MovieMapTypeToken3(this).getType());
                } else {
                    fragment.responseMap = new Gson().fromJson(result, new MapTypeToken6(this).getType());
                }

                if (result.contains("results")) {
                    fragment.resultsJson = new Gson().toJson(fragment.responseMap.get("results"), new BannerListToken(this).getType());
                    fragment.topRatedList = new Gson().fromJson(fragment.resultsJson, new ItemListToken(this).getType());
                    // A second copy feeds the banner, whose shuffle must not reorder this row.
                    fragment.altMovieList = new Gson().fromJson(fragment.resultsJson, new ItemListToken(this).getType());
                    fragment.topRatedRecycler.setAdapter(new MovieAdapter2(fragment, fragment.topRatedList));
                    fragment.topRatedRecycler.getAdapter().notifyDataSetChanged();
                    // The response to this request comes back as tag "C" and lands in the banner
                    // branch. Its body is never read there.
                    fragment.apiClient.send("GET", "https://Google.com", "C", fragment.extraParams);
                } else {
                    fragment.topRatedRecycler.setVisibility(View.GONE);
                }
            } else {
                // randomChoice is compared as a double. Exactly 1 picks movieList, and any other
                // value picks altMovieList.
                fragment.randomChoice = AppUtils.getRandomNumber(1, 2);
                // Randomly shuffle the item lists of banner
                Collections.shuffle(fragment.altMovieList);
                Collections.shuffle(fragment.movieList);
                // Collect ten backdrop URLs from one of the two lists, picked at random
                if (fragment.randomChoice == 1.0d) {
                    fragment.index = 0.0d;
                    for (int i = 0; i < 10 && fragment.index < fragment.movieList.size(); ++i) {
                        // Each backdrop_path is appended to the w500 image base. A missing key
                        // makes toString throw, which stops the banner before the slider is set.
                        fragment.bannerUrl = "http://image.tmdb.org/t/p/w500".concat(fragment.movieList.get((int) fragment.index).get("backdrop_path").toString());
                        // bannerUrls is only appended to, never cleared, so each run adds ten more
                        // URLs.
                        fragment.bannerUrls.add(fragment.bannerUrl);
                        fragment.index += 1.0d;
                    }
                } else {
                    fragment.index = 0.0d;
                    for (int i = 0; i < 10 && fragment.index < fragment.altMovieList.size(); ++i) {
                        fragment.bannerUrl = "http://image.tmdb.org/t/p/w500".concat(fragment.altMovieList.get((int) fragment.index).get("backdrop_path").toString());
                        fragment.bannerUrls.add(fragment.bannerUrl);
                        fragment.index += 1.0d;
                    }
                }
                // Set banner slider data
                fragment.bannerSlider.setData(R.layout.fragment_slider, fragment.bannerUrls, null);
                fragment.bannerSlider.loadImage(new BannerAdapter(this));
                // Set slider timer task
                fragment.refreshTask = new RefreshTimerTask(this);
                // The task is scheduled with a 1500 ms delay.
                fragment.timer.schedule(fragment.refreshTask, 1500);
            }
        } catch (Exception e) {
            Log.e("HomeFragmentDataCallback", "Could not handle response " + tag, e);
        }
    }
}
