/*
 * Parses a JSON response into the activity's details map. When the response has a cast list, the
 * handler turns that list into grid items and schedules UiThreadTask 1500 ms later; otherwise it
 * hides the section container. Any exception is swallowed, which leaves the activity state as far
 * as it got.
 */
package lanravex;

import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.InfoActivity;

public class InfoResponseHandler2 implements DataCallback {
  

    final InfoActivity activity;

    public InfoResponseHandler2(InfoActivity activity) {
        this.activity = activity;
    }
    

    @Override
    public void onResultWithData(String tag, String message,HashMap<String, Object> data) {
        try {
            
                // Every null value becomes the string "N/A" before parsing. For example,
                // {"x":null} becomes {"x":"N/A"}.
                if (message.contains("null")) {
                    InfoActivity.setInfoJson(activity, AppUtils.replaceNulls(message, "N/A"));
                    InfoActivity.setTmdbMap(activity, (HashMap<String, Object>) new Gson().fromJson(InfoActivity.getInfoJson(activity),
                            new MapTypeToken7(this).getType()));
                } else {
                    InfoActivity.setTmdbMap(activity, (HashMap<String, Object>) new Gson().fromJson(message,
                            new HomeMapTypeToken(this).getType()));
                }
            
            
            // The check runs on the raw text, so "cast" anywhere in the response, even inside
            // another value, takes this branch.
            if (message.contains("cast")) {
                // The cast value is serialised back to JSON and then parsed again with
                // SectionListTypeToken to build the grid item list.
                InfoActivity.setCastJson(activity, new Gson().toJson(InfoActivity.getTmdbMap(activity).get("cast"),
                        new ListMapTypeToken2(this).getType()));
                InfoActivity.setGridItems(activity, (ArrayList<HashMap<String, Object>>) new Gson().fromJson(InfoActivity.getCastJson(activity),
                        new SectionListTypeToken(this).getType()));
                // The task is stored first because the next line reads it back through
                // getTimerTask.
                InfoActivity.setTimerTask(activity, new UiThreadTask(this));
                InfoActivity.getTimer(activity).schedule(InfoActivity.getTimerTask(activity), 1500);
            } else {
                InfoActivity.getSectionContainer(activity).setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    

    @Override
    public void onResult(String tag, String message) {
    }

}
