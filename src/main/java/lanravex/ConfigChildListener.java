/*
 * Copies remote configuration from a Firebase Realtime Database listener into the preference
 * stores and maps that HomeActivity exposes. Each callback reads the child's key to pick a section
 * ("Details", "TMDB", "GoneWebView", "ADMOB" or "Unity Ads"). It then writes each field present in
 * that child as a string, using toString(), so a boolean true is stored as "true". The added,
 * changed and removed callbacks share the same field mapping. Only the added callback also checks
 * the launching intent's "welcome" extra and calls finishAffinity when it does not match. Each
 * field is committed in its own edit.
 */
package lanravex;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import dalremex.tv.HomeActivity;

/**
 * Registered as a child listener, it is called once per existing child when attached and again
 * whenever a child changes or is removed.
 */
public class ConfigChildListener implements ChildEventListener {
    /**
     * Supplies both the context for the static HomeActivity store getters and the intent checked
     * for the "welcome" extra.
     */
    final HomeActivity activity;

    public ConfigChildListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores every recognised field of a newly seen child, then runs the "welcome" gate for every
     * child key, not just the recognised ones. As a result, a missing or wrong extra shows the
     * toast once per child added.
     */
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        // Each child is expected to hold a map of string keys; config is dereferenced below
        // without a null check, so a child with a scalar or empty value cannot take this path.
        HashMap<String, Object> config = dataSnapshot.getValue(new ConfigTypeToken(this));
        // The key is compared exactly and case-sensitively, so "admob" matches no section and is
        // ignored.
        String configName = dataSnapshot.getKey();
        // Details fields go to the store from getSpPrefs under the same names as the remote keys;
        // "App Link" is the one exception.
        if (configName.equals("Details")) {
            if (config.containsKey("About Us")) {
                HomeActivity.getSpPrefs(activity).edit().putString("About Us", config.get("About Us").toString()).commit();
            }
            if (config.containsKey("Other Apps URL")) {
                HomeActivity.getSpPrefs(activity).edit().putString("Other Apps URL", config.get("Other Apps URL").toString()).commit();
            }
            if (config.containsKey("Telegram Channel URL")) {
                HomeActivity.getSpPrefs(activity).edit().putString("Telegram Channel URL", config.get("Telegram Channel URL").toString()).commit();
            }
            if (config.containsKey("Whatsapp Channel")) {
                HomeActivity.getSpPrefs(activity).edit().putString("Whatsapp Channel", config.get("Whatsapp Channel").toString()).commit();
            }
            if (config.containsKey("YouTube Channel")) {
                HomeActivity.getSpPrefs(activity).edit().putString("YouTube Channel", config.get("YouTube Channel").toString()).commit();
            }
            if (config.containsKey("App Link")) {
                // "App Link" is the only Details field written to the in-app prefs rather than the
                // details prefs. Readers must look there.
                HomeActivity.getInAppPrefs(activity).edit().putString("App Link", config.get("App Link").toString()).commit();
            }
        }

        // The TMDB API value is kept only in the in-app prefs, not in the config map.
        if (configName.equals("TMDB")) {
            if (config.containsKey("TMDB API")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("TMDB API", config.get("TMDB API").toString()).commit();
            }
        }

        // The url is written to both the in-app prefs and the config map, so code that reads
        // either store sees the same value.
        if (configName.equals("GoneWebView")) {
            if (config.containsKey("url")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("url", config.get("url").toString()).commit();
                HomeActivity.getConfigMap(activity).put("url", config.get("url").toString());
            }
        }
        // Closes the app unless it was started with the "welcome" extra set to "welcome".
        if (activity.getIntent().hasExtra("welcome")) {
            // Only the exact value "welcome" lets the app stay open; for example "guest" reaches
            // the else-if and closes it. finishAffinity does not return early, so the ADMOB and
            // Unity branches below still run and store their values even when the activity is
            // closing.
            String welcome = activity.getIntent().getStringExtra("welcome");
            // An empty extra is handled separately but ends the same way as any other non-matching
            // value.
            if (welcome.equals("")) {
                AppUtils.showToast(activity.getApplicationContext(), "Not Login Done");
                activity.finishAffinity();
            } else if (!activity.getIntent().getStringExtra("welcome").equals("welcome")) {
                AppUtils.showToast(activity.getApplicationContext(), "Not Login Done");
                activity.finishAffinity();
            }
        } else {
            AppUtils.showToast(activity.getApplicationContext(), "Not Login Done");
            activity.finishAffinity();
        }

        // Each ad field is written to both the in-app prefs and the config map under its remote
        // key name. An absent field leaves any earlier stored value in place rather than clearing
        // it.
        if (configName.equals("ADMOB")) {
            if (config.containsKey("App ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("App ID", config.get("App ID").toString()).commit();
                HomeActivity.getConfigMap(activity).put("App ID", config.get("App ID").toString());
            }

            if (config.containsKey("Banner ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("Banner ID", config.get("Banner ID").toString()).commit();
                HomeActivity.getConfigMap(activity).put("Banner ID", config.get("Banner ID").toString());
            }

            if (config.containsKey("Interstitial ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("Interstitial ID", config.get("Interstitial ID").toString()).commit();
                HomeActivity.getConfigMap(activity).put("Interstitial ID", config.get("Interstitial ID").toString());
            }

            if (config.containsKey("Rewarded ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("Rewarded ID", config.get("Rewarded ID").toString()).commit();
                HomeActivity.getConfigMap(activity).put("Rewarded ID", config.get("Rewarded ID").toString());
            }

            if (config.containsKey("Native ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("Native ID", config.get("Native ID").toString()).commit();
                HomeActivity.getConfigMap(activity).put("Native ID", config.get("Native ID").toString());
            }

            // The same remote "Visibility" field is stored under "Visibility" in the config map
            // but under "Admob Visibility" in the prefs. Readers must use the matching key for the
            // store they read.
            if (config.containsKey("Visibility")) {
                HomeActivity.getConfigMap(activity).put("Visibility", config.get("Visibility").toString());
                HomeActivity.getInAppPrefs(activity).edit().putString("Admob Visibility", config.get("Visibility").toString()).commit();
            }

        }

        // Visibility is read only when "Unity Game ID" is also present; a child with just
        // "Visibility" stores nothing. It goes to getDefaultConfig under "Visibility" and to the
        // prefs under "Unity Visibility".
        if (configName.equals("Unity Ads")) {
            if (config.containsKey("Unity Game ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("Unity Game ID", config.get("Unity Game ID").toString()).commit();
                if (config.containsKey("Visibility")) {
                    HomeActivity.getDefaultConfig(activity).put("Visibility", config.get("Visibility").toString());
                    HomeActivity.getInAppPrefs(activity).edit().putString("Unity Visibility", config.get("Visibility").toString()).commit();
                }
            }
        }
    }

    /**
     * Reapplies the same section and field mapping as onChildAdded whenever a child's contents
     * change. It has no "welcome" check, so an edit to the database never closes the activity.
     */
    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        // The value is read through a type indicator assigned to HashMap<String, Object>, the same
        // target type as ConfigTypeToken.
        HashMap<String, Object> config = dataSnapshot.getValue(new MovieMapTypeToken4(this));
        String configName = dataSnapshot.getKey();
        if (configName.equals("Details")) {
            if (config.containsKey("About Us")) {
                HomeActivity.getSpPrefs(activity).edit().putString("About Us", config.get("About Us").toString()).commit();
            }
            if (config.containsKey("Other Apps URL")) {
                HomeActivity.getSpPrefs(activity).edit().putString("Other Apps URL", config.get("Other Apps URL").toString()).commit();
            }
            if (config.containsKey("Telegram Channel URL")) {
                HomeActivity.getSpPrefs(activity).edit().putString("Telegram Channel URL", config.get("Telegram Channel URL").toString()).commit();
            }
            if (config.containsKey("Whatsapp Channel")) {
                HomeActivity.getSpPrefs(activity).edit().putString("Whatsapp Channel", config.get("Whatsapp Channel").toString()).commit();
            }
            if (config.containsKey("YouTube Channel")) {
                HomeActivity.getSpPrefs(activity).edit().putString("YouTube Channel", config.get("YouTube Channel").toString()).commit();
            }
            if (config.containsKey("App Link")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("App Link", config.get("App Link").toString()).commit();
            }
        }

        if (configName.equals("TMDB")) {
            if (config.containsKey("TMDB API")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("TMDB API", config.get("TMDB API").toString()).commit();
            }
        }

        if (configName.equals("GoneWebView")) {
            if (config.containsKey("url")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("url", config.get("url").toString()).commit();
                HomeActivity.getConfigMap(activity).put("url", config.get("url").toString());
            }
        }

        if (configName.equals("ADMOB")) {
            if (config.containsKey("App ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("App ID", config.get("App ID").toString()).commit();
                HomeActivity.getConfigMap(activity).put("App ID", config.get("App ID").toString());
            }

            if (config.containsKey("Banner ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("Banner ID", config.get("Banner ID").toString()).commit();
                HomeActivity.getConfigMap(activity).put("Banner ID", config.get("Banner ID").toString());
            }

            if (config.containsKey("Interstitial ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("Interstitial ID", config.get("Interstitial ID").toString()).commit();
                HomeActivity.getConfigMap(activity).put("Interstitial ID", config.get("Interstitial ID").toString());
            }

            if (config.containsKey("Rewarded ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("Rewarded ID", config.get("Rewarded ID").toString()).commit();
                HomeActivity.getConfigMap(activity).put("Rewarded ID", config.get("Rewarded ID").toString());
            }

            if (config.containsKey("Native ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("Native ID", config.get("Native ID").toString()).commit();
                HomeActivity.getConfigMap(activity).put("Native ID", config.get("Native ID").toString());
            }

            if (config.containsKey("Visibility")) {
                HomeActivity.getConfigMap(activity).put("Visibility", config.get("Visibility").toString());
                HomeActivity.getInAppPrefs(activity).edit().putString("Admob Visibility", config.get("Visibility").toString()).commit();
            }

        }

        if (configName.equals("Unity Ads")) {
            if (config.containsKey("Unity Game ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("Unity Game ID", config.get("Unity Game ID").toString()).commit();
                if (config.containsKey("Visibility")) {
                    HomeActivity.getDefaultConfig(activity).put("Visibility", config.get("Visibility").toString());
                    HomeActivity.getInAppPrefs(activity).edit().putString("Unity Visibility", config.get("Visibility").toString()).commit();
                }
            }
        }
    }

    /**
     * Called with the child's last contents, so it writes those values again instead of deleting
     * them. Stored prefs and map entries therefore keep their last values after a section is
     * removed remotely.
     */
    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        // The snapshot here holds the removed data, so config reflects what the child contained
        // just before removal.
        HashMap<String, Object> config = dataSnapshot.getValue(new MovieMapTypeTokenB(this));
        String configName = dataSnapshot.getKey();
        if (configName.equals("Details")) {
            if (config.containsKey("About Us")) {
                HomeActivity.getSpPrefs(activity).edit().putString("About Us", config.get("About Us").toString()).commit();
            }
            if (config.containsKey("Other Apps URL")) {
                HomeActivity.getSpPrefs(activity).edit().putString("Other Apps URL", config.get("Other Apps URL").toString()).commit();
            }
            if (config.containsKey("Telegram Channel URL")) {
                HomeActivity.getSpPrefs(activity).edit().putString("Telegram Channel URL", config.get("Telegram Channel URL").toString()).commit();
            }
            if (config.containsKey("Whatsapp Channel")) {
                HomeActivity.getSpPrefs(activity).edit().putString("Whatsapp Channel", config.get("Whatsapp Channel").toString()).commit();
            }
            if (config.containsKey("YouTube Channel")) {
                HomeActivity.getSpPrefs(activity).edit().putString("YouTube Channel", config.get("YouTube Channel").toString()).commit();
            }
            if (config.containsKey("App Link")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("App Link", config.get("App Link").toString()).commit();
            }
        }

        if (configName.equals("TMDB")) {
            if (config.containsKey("TMDB API")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("TMDB API", config.get("TMDB API").toString()).commit();
            }
        }

        if (configName.equals("GoneWebView")) {
            if (config.containsKey("url")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("url", config.get("url").toString()).commit();
                HomeActivity.getConfigMap(activity).put("url", config.get("url").toString());
            }
        }
        if (configName.equals("ADMOB")) {
            if (config.containsKey("App ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("App ID", config.get("App ID").toString()).commit();
                HomeActivity.getConfigMap(activity).put("App ID", config.get("App ID").toString());
            }

            if (config.containsKey("Banner ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("Banner ID", config.get("Banner ID").toString()).commit();
                HomeActivity.getConfigMap(activity).put("Banner ID", config.get("Banner ID").toString());
            }

            if (config.containsKey("Interstitial ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("Interstitial ID", config.get("Interstitial ID").toString()).commit();
                HomeActivity.getConfigMap(activity).put("Interstitial ID", config.get("Interstitial ID").toString());
            }

            if (config.containsKey("Rewarded ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("Rewarded ID", config.get("Rewarded ID").toString()).commit();
                HomeActivity.getConfigMap(activity).put("Rewarded ID", config.get("Rewarded ID").toString());
            }

            if (config.containsKey("Native ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("Native ID", config.get("Native ID").toString()).commit();
                HomeActivity.getConfigMap(activity).put("Native ID", config.get("Native ID").toString());
            }

            if (config.containsKey("Visibility")) {
                HomeActivity.getConfigMap(activity).put("Visibility", config.get("Visibility").toString());
                HomeActivity.getInAppPrefs(activity).edit().putString("Admob Visibility", config.get("Visibility").toString()).commit();
            }

        }

        if (configName.equals("Unity Ads")) {
            if (config.containsKey("Unity Game ID")) {
                HomeActivity.getInAppPrefs(activity).edit().putString("Unity Game ID", config.get("Unity Game ID").toString()).commit();
                if (config.containsKey("Visibility")) {
                    HomeActivity.getDefaultConfig(activity).put("Visibility", config.get("Visibility").toString());
                    HomeActivity.getInAppPrefs(activity).edit().putString("Unity Visibility", config.get("Visibility").toString()).commit();
                }
            }
        }
    }

    /**
     * Reordering does not change any stored value, so this callback does nothing.
     */
    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {
    }

    /**
     * The error's code and message are read but neither stored nor shown. After a cancellation,
     * the values already written stay in place and no further callbacks arrive.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }
}
