/*
 * Mirrors the "slider" child of a Firebase Realtime Database location into the home screen, as up
 * to five logo strings and five link strings. When the child is added, each present key is copied
 * into the activity's logo map and then committed to the app preferences. Once logo1 exists, the
 * logo placeholder gives way to the logo view. Changes and removals only rewrite preferences.
 * Every other child is ignored, and each event reads its value as a map through a
 * GenericTypeIndicator subclass.
 */
package lanravex;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import dalremex.tv.HomeActivity;

/**
 * Attach this to the parent of "slider", because each event's key is the child's own name.
 */
public class SliderChildListener implements ChildEventListener {

    /**
     * Owning activity, passed to every static accessor this listener uses for the map, preferences
     * and views.
     */
    final HomeActivity homeActivity;

    public SliderChildListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // The indicator makes getValue return the child as a HashMap with String keys. A new one
        // is created for each event.
        SliderTypeToken typeToken = new SliderTypeToken(this);
        String key = snapshot.getKey();
        HashMap value = snapshot.getValue(typeToken);
        // Keep the slider entries in memory first
        if (key.equals("slider")) {
            if (value.containsKey("logo1")) {
                // toString turns any stored type into text. For example, a number 5 arrives as a
                // Long and is kept as "5".
                HomeActivity.getLogoData(this.homeActivity).put("logo1", value.get("logo1").toString());
                // Once a first logo exists, the placeholder is hidden (GONE) and the logo image
                // shown (VISIBLE). No path in this listener reverses this.
                HomeActivity.getLogoShimmer(this.homeActivity).setVisibility(View.GONE);
                HomeActivity.getLogoContainer(this.homeActivity).setVisibility(View.VISIBLE);
            }

            // Keys absent from this snapshot are skipped, so the map keeps any earlier value under
            // that name. Nothing is ever removed from it.
            if (value.containsKey("logo2")) {
                HomeActivity.getLogoData(this.homeActivity).put("logo2", value.get("logo2").toString());
            }

            // Each remaining logo and link key follows the same independent copy rule, so any
            // subset of the ten may be present.
            if (value.containsKey("logo3")) {
                HomeActivity.getLogoData(this.homeActivity).put("logo3", value.get("logo3").toString());
            }

            if (value.containsKey("logo4")) {
                HomeActivity.getLogoData(this.homeActivity).put("logo4", value.get("logo4").toString());
            }

            if (value.containsKey("logo5")) {
                HomeActivity.getLogoData(this.homeActivity).put("logo5", value.get("logo5").toString());
            }

            if (value.containsKey("link1")) {
                HomeActivity.getLogoData(this.homeActivity).put("link1", value.get("link1").toString());
            }

            if (value.containsKey("link2")) {
                HomeActivity.getLogoData(this.homeActivity).put("link2", value.get("link2").toString());
            }

            if (value.containsKey("link3")) {
                HomeActivity.getLogoData(this.homeActivity).put("link3", value.get("link3").toString());
            }

            if (value.containsKey("link4")) {
                HomeActivity.getLogoData(this.homeActivity).put("link4", value.get("link4").toString());
            }

            if (value.containsKey("link5")) {
                HomeActivity.getLogoData(this.homeActivity).put("link5", value.get("link5").toString());
            }
        }

        // Then persist the same entries to preferences
        if (key.equals("slider")) {
            if (value.containsKey("logo1")) {
                // A fresh editor per key means up to ten separate commits. Each commit writes to
                // disk synchronously on the thread that delivers the Firebase event, which by
                // default is the main thread.
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("logo1", value.get("logo1").toString()).commit();
                HomeActivity.getLogoShimmer(this.homeActivity).setVisibility(View.GONE);
                HomeActivity.getLogoContainer(this.homeActivity).setVisibility(View.VISIBLE);
            }

            if (value.containsKey("logo2")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("logo2", value.get("logo2").toString()).commit();
            }

            if (value.containsKey("logo3")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("logo3", value.get("logo3").toString()).commit();
            }

            if (value.containsKey("logo4")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("logo4", value.get("logo4").toString()).commit();
            }

            if (value.containsKey("logo5")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("logo5", value.get("logo5").toString()).commit();
            }

            if (value.containsKey("link1")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("link1", value.get("link1").toString()).commit();
            }

            if (value.containsKey("link2")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("link2", value.get("link2").toString()).commit();
            }

            if (value.containsKey("link3")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("link3", value.get("link3").toString()).commit();
            }

            if (value.containsKey("link4")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("link4", value.get("link4").toString()).commit();
            }

            // After the last key, the map and the preferences agree on every key this snapshot
            // carried. Keys it lacked may differ between the two.
            if (value.containsKey("link5")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("link5", value.get("link5").toString()).commit();
            }
        }

    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        // Unlike onChildAdded, this path updates preferences only. The activity's logo map keeps
        // the values from the add event, and the placeholder and logo views are left as they are.
        MapTypeTokenOne typeToken = new MapTypeTokenOne(this);

        // getKey names the changed child itself, so only the child called "slider" is handled and
        // its siblings have no effect.
        String key = snapshot.getKey();
        HashMap value = snapshot.getValue(typeToken);
        // Only keys present in the new value are overwritten. A key deleted on the server keeps
        // its old preference value.
        if (key.equals("slider")) {
            if (value.containsKey("logo1")) {
                // commit's boolean result is not checked. If one write fails, earlier keys stay
                // written and later ones are still attempted.
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("logo1", value.get("logo1").toString()).commit();
            }

            if (value.containsKey("logo2")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("logo2", value.get("logo2").toString()).commit();
            }

            if (value.containsKey("logo3")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("logo3", value.get("logo3").toString()).commit();
            }

            if (value.containsKey("logo4")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("logo4", value.get("logo4").toString()).commit();
            }

            if (value.containsKey("logo5")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("logo5", value.get("logo5").toString()).commit();
            }

            if (value.containsKey("link1")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("link1", value.get("link1").toString()).commit();
            }

            if (value.containsKey("link2")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("link2", value.get("link2").toString()).commit();
            }

            if (value.containsKey("link3")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("link3", value.get("link3").toString()).commit();
            }

            if (value.containsKey("link4")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("link4", value.get("link4").toString()).commit();
            }

            if (value.containsKey("link5")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("link5", value.get("link5").toString()).commit();
            }
        }

    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        // The snapshot given on removal holds the child's last data. Those final values are
        // written to preferences exactly as in onChildChanged, and no preference is deleted.
        MapTypeTokenFour typeToken = new MapTypeTokenFour(this);

        String key = snapshot.getKey();
        HashMap value = snapshot.getValue(typeToken);
        if (key.equals("slider")) {
            if (value.containsKey("logo1")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("logo1", value.get("logo1").toString()).commit();
            }

            if (value.containsKey("logo2")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("logo2", value.get("logo2").toString()).commit();
            }

            if (value.containsKey("logo3")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("logo3", value.get("logo3").toString()).commit();
            }

            if (value.containsKey("logo4")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("logo4", value.get("logo4").toString()).commit();
            }

            if (value.containsKey("logo5")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("logo5", value.get("logo5").toString()).commit();
            }

            if (value.containsKey("link1")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("link1", value.get("link1").toString()).commit();
            }

            if (value.containsKey("link2")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("link2", value.get("link2").toString()).commit();
            }

            if (value.containsKey("link3")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("link3", value.get("link3").toString()).commit();
            }

            if (value.containsKey("link4")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("link4", value.get("link4").toString()).commit();
            }

            if (value.containsKey("link5")) {
                HomeActivity.getAppPrefs(this.homeActivity).edit().putString("link5", value.get("link5").toString()).commit();
            }
        }

    }

    /**
     * Nothing is done when a child moves, because every handler above finds the child by name, not
     * by position.
     */
    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

}
