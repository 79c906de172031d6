package lanravex;

import com.google.gson.Gson;

import java.util.HashMap;

import dalremex.tv.InfoActivity;

/**
 * Fills InfoActivity's recommendations row from a recommendations response.
 */
public class InfoCallback implements DataCallback {
    final InfoActivity activity;

    public InfoCallback(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultWithData(String tag, String response, HashMap<String, Object> headers) {
        // A body that does not parse leaves the row as it was.
        try {
            // A JSON null becomes the string "N/A", as in the other handlers of this screen.
            HashMap<String, Object> map;
            if (response.contains("null")) {
                map = new Gson().fromJson(AppUtils.replaceNulls(response, "N/A"), new LinkMapTypeToken(this).getType());
            } else {
                map = new Gson().fromJson(response, new MovieMapTypeToken(this).getType());
            }
            if (response.contains("results")) {
                String results = new Gson().toJson(map.get("results"), new PageListTypeToken(this).getType());
                InfoActivity.setRecommendItems(activity, new Gson().fromJson(results, new ItemListTypeToken(this).getType()));
                InfoActivity.getRecommendRecycler(activity).setAdapter(new MovieAdapter(activity, InfoActivity.getRecommendItems(activity)));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResult(String tag, String message) {
    }
}
