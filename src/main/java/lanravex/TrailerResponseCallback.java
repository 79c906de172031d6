/*
 * Parses a video-list response for InfoActivity and picks a trailer, keeping all state on the
 * activity through InfoActivity's static accessors. Only text containing "YouTube" is handled. The
 * JSON becomes a map, its "results" array becomes a list of maps, and official entries are
 * collected. A single official entry becomes a YouTube watch URL; several go to the trailer list's
 * adapter. An empty official list or any exception sets the no-trailer flag.
 */
package lanravex;

import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.InfoActivity;

public class TrailerResponseCallback implements DataCallback {
    final InfoActivity activity;

    public TrailerResponseCallback(InfoActivity infoActivity) {
        this.activity = infoActivity;
    }

    @Override
    public void onResult(String str, String str2) {
    }

    @Override
    public void onResultWithData(String str, String str2, HashMap<String, Object> hashMap) {
        try {
            if (str2.contains("YouTube")) {
                // This is a plain substring test, so "null" anywhere in the text, even inside a
                // string value, takes this branch; only bare null values are replaced.
                if (str2.contains("null")) {
                    // Replace JSON nulls so every value can later be read with toString()
                    InfoActivity.setJsonText(this.activity, AppUtils.replaceNulls(str2, "n/a"));
                    InfoActivity.setVideoMap(this.activity, (HashMap) new Gson().fromJson(InfoActivity.getJsonText(this.activity), new ConfigMapTypeToken(this).getType()));
                } else {
                    InfoActivity.setVideoMap(this.activity, (HashMap) new Gson().fromJson(str2, new HashMapTypeToken(this).getType()));
                }
                // Without "results", nothing below runs, so the no-trailer flag keeps whatever
                // value it had.
                if (str2.contains("results")) {
                    // Serializing the "results" value and parsing it back with the list-of-maps
                    // token turns each entry into a HashMap<String, Object>.
                    InfoActivity.setResultsJson(this.activity, new Gson().toJson(InfoActivity.getVideoMap(this.activity).get("results"), new MapListTypeTokenFourth(this).getType()));
                    InfoActivity.setResultList(this.activity, (ArrayList) new Gson().fromJson(InfoActivity.getResultsJson(this.activity), new MapListTypeTokenThird(this).getType()));
                    // videoIndex is a double that moves in step with i and is cast to int for
                    // indexing, so entry 2 is read when it holds 2.0.
                    InfoActivity.setVideoIndex(this.activity, 0.0d);
                    // Keep only the official videos
                    for (int i = 0; i < InfoActivity.getResultList(this.activity).size(); i++) {
                        // "official" is compared as text, so a JSON true matches. An entry with no
                        // "official" key throws here, and the catch block sets the no-trailer
                        // flag.
                        if (InfoActivity.getResultList(this.activity).get((int) InfoActivity.getVideoIndex(this.activity)).get("official").toString().equals("true")) {
                            InfoActivity.getOfficialVideos(this.activity).add(InfoActivity.getResultList(this.activity).get((int) InfoActivity.getVideoIndex(this.activity)));
                        }
                        InfoActivity.setVideoIndex(this.activity, InfoActivity.getVideoIndex(this.activity) + 1.0d);
                    }
                    if (InfoActivity.getOfficialVideos(this.activity).size() > 0) {
                        if (InfoActivity.getOfficialVideos(this.activity).size() == 1) {
                            InfoActivity.setTrailerKey(this.activity, InfoActivity.getOfficialVideos(this.activity).get(0).get("key").toString());
                            InfoActivity.setVideoKey(this.activity, "https://www.youtube.com/watch?v=".concat(InfoActivity.getTrailerKey(this.activity)));
                            InfoActivity.setNoTrailer(this.activity, false);
                            InfoActivity.getTrailerRecycler(this.activity).setVisibility(View.GONE);
                            return;
                        }
                        InfoActivity.setVideoIndex(this.activity, 0.0d);
                        // The index moves only past entries whose name is not "Official Trailer".
                        // Once one matches, every later pass re-reads it. For names [Teaser,
                        // Official Trailer, Clip], the final key is the second entry's. If none
                        // match, it is the first entry's key.
                        for (int i2 = 0; i2 < InfoActivity.getOfficialVideos(this.activity).size(); i2++) {
                            if (InfoActivity.getOfficialVideos(this.activity).get((int) InfoActivity.getVideoIndex(this.activity)).get("name").toString().equals("Official Trailer")) {
                                InfoActivity.setTrailerKey(this.activity, InfoActivity.getOfficialVideos(this.activity).get((int) InfoActivity.getVideoIndex(this.activity)).get("key").toString());
                                InfoActivity.setVideoKey(this.activity, "https://www.youtube.com/watch?v=".concat(InfoActivity.getTrailerKey(this.activity)));
                            } else {
                                InfoActivity.setTrailerKey(this.activity, InfoActivity.getOfficialVideos(this.activity).get(0).get("key").toString());
                                InfoActivity.setVideoKey(this.activity, "https://www.youtube.com/watch?v=".concat(InfoActivity.getTrailerKey(this.activity)));
                                InfoActivity.setVideoIndex(this.activity, InfoActivity.getVideoIndex(this.activity) + 1.0d);
                            }
                        }
                        InfoActivity.setNoTrailer(this.activity, false);
                        // All official videos go to the trailer list. This branch does not change
                        // the list's visibility.
                        InfoActivity.getTrailerRecycler(this.activity).setAdapter(new TrailerListAdapter(this.activity, InfoActivity.getOfficialVideos(this.activity)));
                        return;
                    }
                    InfoActivity.setNoTrailer(this.activity, true);
                    return;
                }
            }
        } catch (Exception e) {
            // A missing key or bad JSON anywhere above ends up here and sets the no-trailer flag.
            InfoActivity.setNoTrailer(this.activity, true);
        }
    }
}
