/*
 * Handles home-screen API responses by their tag and chains the next request. A response tagged
 * "A" fills the trailer list from its results and then requests trending TV tagged "B". A "B"
 * response fills two more lists from its results and then requests popular movies tagged "A"
 * through a second client and callback. Both paths parse into the fragment's shared resultMap,
 * resultsJson and list fields, so fragment state carries the data between steps.
 */
package lanravex;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

class MoviesApiCallback implements DataCallback {

    MoviesApiCallback(HomeFragment fragment) {
        this.homeFragment = fragment;
    }


    /**
     * Responses that come without extra data are ignored.
     */
    @Override
    public void onResult(String str, String str2) {
    }

    @Override
    public void onResultWithData(String str, String str2, HashMap<String, Object> hashMap) {
        // Any exception, such as a missing key or malformed JSON, is logged.
        // The lists are then left partly filled and the next request is never sent.
        try {
            if (str.equals("A")) {
                homeFragment.resultMap.clear();
                // This is a plain substring test on the raw body, so any text containing "null"
                // anywhere takes this branch.
                if (str2.contains("null")) {
                    // null values are replaced with "N/A" before parsing
                    homeFragment.jsonText = AppUtils.replaceNulls(str2, "N/A");
                    homeFragment.resultMap = (HashMap) new Gson().fromJson(homeFragment.jsonText, new LoginMapTokenA(this).getType());
                } else {
                    homeFragment.resultMap = (HashMap) new Gson().fromJson(str2, new LoginMapTokenB(this).getType());
                }
                // Also a substring test. When the body lacks "results", the trailer list is hidden
                // and no further request is made.
                if (str2.contains("results")) {
                    // The parsed results are written back to JSON and read again with a list type.
                    // This turns Gson's untyped value into a list of maps for the adapter.
                    homeFragment.resultsJson = new Gson().toJson(homeFragment.resultMap.get("results"), new ResultListToken(this).getType());
                    homeFragment.tvResults = (ArrayList) new Gson().fromJson(homeFragment.resultsJson, new HomeListType(this).getType());
                    homeFragment.trailerRecyclerView.setAdapter(new TrailerAdapter(homeFragment, homeFragment.tvResults));
                    homeFragment.trailerRecyclerView.getAdapter().notifyDataSetChanged();
                    // Sent only after the trailer list is set, so the "B" response is always
                    // handled after this one.
                    homeFragment.apiClient.send("GET", "https://api.themoviedb.org/3/trending/tv/day?api_key="
                            .concat(homeFragment.apiKey.concat("&language=en-US")),"B", homeFragment.callback);
                } else {
                    homeFragment.trailerRecyclerView.setVisibility(View.GONE);
                }
            } else if (str.equals("B")) {
                homeFragment.resultMap.clear();
                if (str2.contains("null")) {
                    homeFragment.jsonText = AppUtils.replaceNulls(str2, "N/A");
                    homeFragment.resultMap = (HashMap) new Gson().fromJson(homeFragment.jsonText, new LoginMapToken(this).getType());
                } else {
                    homeFragment.resultMap = (HashMap) new Gson().fromJson(str2, new ResultMapToken(this).getType());
                }
                if (str2.contains("results")) {
                    homeFragment.resultsJson = new Gson().toJson(homeFragment.resultMap.get("results"), new ListTypeToken3(this).getType());
                    homeFragment.movieResults = (ArrayList) new Gson().fromJson(homeFragment.resultsJson, new PlaylistToken(this).getType());
                    // first ten results fill the first list, the next ten the second
                    homeFragment.listIndex = 0.0d;
                    int i = 0;
                    // Reads indexes 0 to 9 and then 10 to 19, stopping early when the response has
                    // fewer results. Items are appended, because these lists are cleared only when a tab
                    // is selected.
                    for (i = 0; i < 10 && homeFragment.listIndex < homeFragment.movieResults.size(); i++) {
                        // Each pass shuffles the whole list, earlier items included, and sets a
                        // new adapter. Example: with 15 results, indexes 0 to 9 go here and 10 to
                        // 14 go to the second list. With 8 results, the second list gets nothing.
                        homeFragment.tvItems.add((HashMap) homeFragment.movieResults.get((int) homeFragment.listIndex));
                        if (homeFragment.shuffle) {
                            Collections.shuffle(homeFragment.tvItems);
                        }
                        homeFragment.tvRecyclerView.setAdapter(new SecondShowListAdapter(homeFragment, homeFragment.tvItems));
                        homeFragment.tvRecyclerView.getAdapter().notifyDataSetChanged();
                        homeFragment.listIndex++;
                    }
                    // Set explicitly so the second list always starts at index 10, even when the
                    // first loop stopped early.
                    homeFragment.listIndex = 10.0d;
                    for (i = 0; i < 10 && homeFragment.listIndex < homeFragment.movieResults.size(); i++) {
                        homeFragment.movieItems.add((HashMap) homeFragment.movieResults.get((int) homeFragment.listIndex));
                        if (homeFragment.shuffle) {
                            Collections.shuffle(homeFragment.movieItems);
                        }
                        homeFragment.movieRecyclerView.setAdapter(new ShowListAdapter(homeFragment, homeFragment.movieItems));
                        homeFragment.movieRecyclerView.getAdapter().notifyDataSetChanged();
                        homeFragment.listIndex++;
                    }
                    // This request goes to a different client and callback than the "B" request
                    // above.
                    homeFragment.movieApiClient.send("GET", "https://api.themoviedb.org/3/movie/popular?api_key="
                            .concat(homeFragment.apiKey.concat("&language=en-US&page=".concat("1"))),"A", homeFragment.popularCallback);
                }
                else{
                    // Without results both lists are hidden and the request chain stops here.
                    homeFragment.tvRecyclerView.setVisibility(View.GONE);
                    homeFragment.movieRecyclerView.setVisibility(View.GONE);

                }
            }
        } catch (Exception e) {
            Log.e("MoviesApiCallback", "Could not handle response " + str, e);
        }
    }

    final HomeFragment homeFragment;
}
