/*
 * Fills the detail screen of an InfoActivity from a JSON response, acting as the DataCallback for
 * its info request. onResultWithData parses the body into the activity's info map. It then copies
 * movie fields or TV fields into the screen's text views, depending on whether the "Dmovie"
 * preference exists, and turns TV season counts into cards for a SeasonAdapter. onResult instead
 * shows a blocking "Disconnected" dialog. The type token classes only supply generic map and list
 * types to Gson, and all activity state is read and written through static accessors on
 * InfoActivity.
 */
package lanravex;

import android.app.AlertDialog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.InfoActivity;

public class InfoResponseHandler implements DataCallback {
    final InfoActivity activity;
    public InfoResponseHandler(InfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Every step runs inside one try block, so the first exception silently ends the update and
     * leaves any fields already set in place; the url and data parameters are not read.
     */
    @Override
    public void onResultWithData(String url, String response, HashMap<String, Object> data) {

        try {
            // Every null value becomes the string "N/A". A JSON null then arrives as text,
            // and toString on it does not throw.
            if(response.contains("null")){
                InfoActivity.setRawJson(activity, AppUtils.replaceNulls(response, "N/A"));
                // Parses the cleaned copy just stored on the activity, not the original response.
                InfoActivity.setInfoMap(activity, (HashMap<String, Object>) new Gson().fromJson(InfoActivity.getRawJson(activity), new InfoMapTypeToken2(this).getType()));
            }else{
                InfoActivity.setInfoMap(activity, (HashMap<String, Object>) new Gson().fromJson(response, new MapTypeTokenSecond(this).getType()));
            }
            // PosterClickListener2 puts "Dmovie" for items with a title and removes it for items
            // with a name, so its presence selects the movie fields and its absence the TV fields.
            if (InfoActivity.getDataPrefs(activity).contains("Dmovie")) {
                if (InfoActivity.getInfoMap(activity).containsKey("overview")) {
                    InfoActivity.getOverviewText(activity).setText(InfoActivity.getInfoMap(activity).get("overview").toString());
                    // Called only after the overview text is in place, and not at all when the map
                    // has no overview.
                    activity.setupReadMore();
                }
                if (InfoActivity.getInfoMap(activity).containsKey("vote_average")) {
                    // Shown as the Double's own text, so 7.5 stays "7.5" and 8 becomes "8.0".
                    InfoActivity.getRatingLabel(activity).setText(InfoActivity.getInfoMap(activity).get("vote_average").toString());
                }
                if (InfoActivity.getInfoMap(activity).containsKey("runtime")) {
                    if (!InfoActivity.getInfoMap(activity).get("runtime").toString().equals("")) {
                        // Gson reads JSON numbers in an Object map as Double, so a runtime of 120
                        // arrives as "120.0". Dropping ".0" and adding "m" gives "120m".
                        InfoActivity.getRuntimeText(activity).setText(InfoActivity.getInfoMap(activity).get("runtime").toString().replace(".0", "").concat("m"));
                    }
                }
                if (InfoActivity.getInfoMap(activity).containsKey("release_date")) {
                    if (!InfoActivity.getInfoMap(activity).get("release_date").toString().equals("")) {
                        // Keeps at most the first four characters, so "2019-05-24" shows "2019"
                        // and a shorter value such as "N/A" is shown whole instead of throwing.
                        InfoActivity.getYearText(activity).setText(InfoActivity.getInfoMap(activity).get("release_date").toString().substring(0, Math.min(4, InfoActivity.getInfoMap(activity).get("release_date").toString().length())));
                    }
                }
                if (InfoActivity.getInfoMap(activity).containsKey("tagline")) {
                    if (!InfoActivity.getInfoMap(activity).get("tagline").toString().equals("")) {
                        // A non-empty tagline gets two single quotes before and two commas after,
                        // so Hello becomes ''Hello,,; an empty one shows the quoted word Tagline
                        // instead.
                        InfoActivity.getCastNameText(activity).setText("''".concat(InfoActivity.getInfoMap(activity).get("tagline").toString().concat(",,")));
                    } else {
                        InfoActivity.getCastNameText(activity).setText("\"Tagline\"");
                    }
                }
                if (InfoActivity.getInfoMap(activity).containsKey("production_countries")) {
                    // Writing the parsed value back to JSON and reading it with a list token turns
                    // Gson's generic Object into an ArrayList of maps; the JSON text is also kept
                    // on the activity.
                    InfoActivity.setProductionCountriesJson(activity, new Gson().toJson(InfoActivity.getInfoMap(activity).get("production_countries"), new MapListTypeTokenFirst(this).getType()));
                    InfoActivity.setProductionCountries(activity, (ArrayList<HashMap<String, Object>>) new Gson().fromJson(InfoActivity.getProductionCountriesJson(activity), new MapListTypeTokenSecond(this).getType()));
                    // Shows only the first country's name; an empty list throws here into the
                    // outer catch, so genres are then skipped as well.
                    InfoActivity.getDateText(activity).setText(InfoActivity.getProductionCountries(activity).get(0).get("name").toString());
                }
                if (InfoActivity.getInfoMap(activity).containsKey("genres")) {
                    InfoActivity.setGenresJson(activity, new Gson().toJson(InfoActivity.getInfoMap(activity).get("genres"), new MapListTypeTokenC(this).getType()));
                    InfoActivity.setGenres(activity, (ArrayList<HashMap<String, Object>>) new Gson().fromJson(InfoActivity.getGenresJson(activity), new MapListTypeTokenD(this).getType()));
                    // True only for sizes 0 and 1: one genre shows its name alone, zero throws
                    // into the outer catch, and two or more show the first two names joined by a
                    // space, so Action, Drama, Crime gives "Action Drama".
                    if (InfoActivity.getGenres(activity).size() <= 2 && InfoActivity.getGenres(activity).size() != 2) {
                        InfoActivity.getGenreText(activity).setText(InfoActivity.getGenres(activity).get(0).get("name").toString());
                    } else {
                        InfoActivity.getGenreText(activity).setText(InfoActivity.getGenres(activity).get(0).get("name").toString().concat(" ".concat(InfoActivity.getGenres(activity).get(1).get("name").toString())));
                    }
                }
            } else {
                if (InfoActivity.getInfoMap(activity).containsKey("overview")) {
                    InfoActivity.getOverviewText(activity).setText(InfoActivity.getInfoMap(activity).get("overview").toString());
                    activity.setupReadMore();
                }
                if (InfoActivity.getInfoMap(activity).containsKey("origin_country")) {
                    // Shown through toString, so a value Gson parsed as a JSON array reads like
                    // [US].
                    InfoActivity.getDateText(activity).setText(InfoActivity.getInfoMap(activity).get("origin_country").toString());
                }
                if (InfoActivity.getInfoMap(activity).containsKey("vote_average")) {
                    InfoActivity.getRatingLabel(activity).setText(InfoActivity.getInfoMap(activity).get("vote_average").toString());
                }
                if (InfoActivity.getInfoMap(activity).containsKey("number_of_episodes")) {
                    // In the TV branch the runtime slot is relabelled to hold an episode count.
                    InfoActivity.getRuntimeLabel(activity).setText("Episodes");
                    if (!InfoActivity.getInfoMap(activity).get("number_of_episodes").toString().equals("")) {
                        if (InfoActivity.getInfoMap(activity).get("number_of_episodes").toString().contains(".0")) {
                            // A Double such as 24.0 becomes E24.
                            InfoActivity.getRuntimeText(activity).setText("E".concat(InfoActivity.getInfoMap(activity).get("number_of_episodes").toString().replace(".0", "")));
                        } else {
                            InfoActivity.getRuntimeText(activity).setText("E".concat(InfoActivity.getInfoMap(activity).get("number_of_episodes").toString()));
                        }
                    }
                }
                if (InfoActivity.getInfoMap(activity).containsKey("number_of_seasons")) {
                    if (!InfoActivity.getInfoMap(activity).get("number_of_seasons").toString().equals("")) {
                        if (InfoActivity.getInfoMap(activity).get("number_of_seasons").toString().contains(".0")) {
                            // The count is stored as text without ".0", so 3.0 becomes "3", and
                            // the loop below parses it back as a double.
                            InfoActivity.setSeasonCount(activity, InfoActivity.getInfoMap(activity).get("number_of_seasons").toString().replace(".0", ""));
                        } else {
                            InfoActivity.setSeasonCount(activity, InfoActivity.getInfoMap(activity).get("number_of_seasons").toString());
                        }
                        // Adds one placeholder map per season, so three seasons add three entries,
                        // appended to whatever the card list already holds; a non-numeric count
                        // such as "N/A" makes parseDouble throw into the outer catch before the
                        // adapter is set.
                        for (int _repeat47 = (int) 0; _repeat47 < (int) (Double.parseDouble(InfoActivity.getSeasonCountText(activity))); _repeat47++) {
                            HashMap<String, Object> _item = new HashMap<>();
                            _item.put("", "");
                            InfoActivity.getCardItems(activity).add(_item);
                        }
                        // A new SeasonAdapter is set over the shared card list each time this
                        // branch runs.
                        InfoActivity.getPersonRecycler(activity).setAdapter(new SeasonAdapter(activity, InfoActivity.getCardItems(activity)));
                    }
                }
                if (InfoActivity.getInfoMap(activity).containsKey("first_air_date")) {
                    if (!InfoActivity.getInfoMap(activity).get("first_air_date").toString().equals("")) {
                        // The same four-character year cut as for release_date.
                        InfoActivity.getYearText(activity).setText(InfoActivity.getInfoMap(activity).get("first_air_date").toString().substring(0, Math.min(4, InfoActivity.getInfoMap(activity).get("first_air_date").toString().length())));
                    }
                }
                if (InfoActivity.getInfoMap(activity).containsKey("tagline")) {
                    if (!InfoActivity.getInfoMap(activity).get("tagline").toString().equals("")) {
                        InfoActivity.getCastNameText(activity).setText("''".concat(InfoActivity.getInfoMap(activity).get("tagline").toString().concat(",,")));
                    } else {
                        InfoActivity.getCastNameText(activity).setText("\"Tagline\"");
                    }
                }
                if (InfoActivity.getInfoMap(activity).containsKey("genres")) {
                    // TV genres take the same JSON round trip, but their JSON text is written into
                    // the production-countries field, overwriting it.
                    InfoActivity.setProductionCountriesJson(activity, new Gson().toJson(InfoActivity.getInfoMap(activity).get("genres"), new MapListTypeTokenA(this).getType()));
                    InfoActivity.setGenres(activity, (ArrayList<HashMap<String, Object>>) new Gson().fromJson(InfoActivity.getProductionCountriesJson(activity), new MapListTypeTokenB(this).getType()));
                    if (InfoActivity.getGenres(activity).size() <= 2 && InfoActivity.getGenres(activity).size() != 2) {
                        InfoActivity.getGenreText(activity).setText(InfoActivity.getGenres(activity).get(0).get("name").toString());
                    } else {
                        InfoActivity.getGenreText(activity).setText(InfoActivity.getGenres(activity).get(0).get("name").toString().concat(" ".concat(InfoActivity.getGenres(activity).get(1).get("name").toString())));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Neither argument is read; the same dialog is shown whatever the tag or text.
     */
    @Override
    public void onResult(String tag, String paramString) {
        android.app.AlertDialog.Builder disconnect_infodialog = new android.app.AlertDialog.Builder(activity, 2131820822);
        disconnect_infodialog.setTitle("Disconnected");
        disconnect_infodialog.setMessage("Please check your internet connection and try again");
        // Back presses and outside taps do not dismiss the dialog, so the user leaves it through
        // Try Again, which InfoLaunchClickListener handles.
        disconnect_infodialog.setCancelable(false);
        disconnect_infodialog.setPositiveButton("Try Again", new InfoLaunchClickListener(this));
        disconnect_infodialog.create().show();
    }
}
