/*
 * Firebase child listener that checks for an app update. When a child keyed "Update Version"
 * arrives, its "Version" and "Update Link" entries are stored on the activity through
 * HomeActivity's static setters. The stored App_version preference is then compared numerically
 * with the latest version, and if it is lower, a non-cancelable update dialog is shown. The
 * dialog's cancelDialog card gets an UpdateLinkClickListener, which reads the stored link back
 * through this listener's activity field.
 */
package lanravex;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import dalremex.tv.HomeActivity;
import dalremex.tv.R;

public class UpdateCheckListener implements ChildEventListener {
    /**
     * Supplies the dialog context, the preferences and the layout inflater, and is read by
     * UpdateLinkClickListener when the link is opened.
     */
    final HomeActivity activity;

    public UpdateCheckListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        String key = dataSnapshot.getKey();
        // The subclass captures the generic map type at runtime, so getValue can return a typed
        // HashMap instead of a raw Object.
        GenericTypeIndicator<HashMap<String, Object>> t = new AddedTypeIndicator(this);
        HashMap<String, Object> newEpisode = dataSnapshot.getValue(t);
        // Only the "Update Version" child triggers the check, and every other added key is
        // ignored. toString on a missing "Version" or "Update Link" entry throws
        // NullPointerException.
        if (key.equals("Update Version")) {
            HomeActivity.setLatestVersion(activity, newEpisode.get("Version").toString());
            HomeActivity.setUpdateLink(activity, newEpisode.get("Update Link").toString());
            // Show the update dialog when the stored app version is older than the published one
            if (Double.parseDouble(HomeActivity.getInAppPrefs(activity).getString("App_version", "")) < Double.parseDouble(HomeActivity.getLatestVersion(activity))) {
                // Reached when the stored version is lower, for example 1.2 against 1.5. Both
                // strings must parse as doubles, so a missing App_version, which defaults to the
                // empty string, makes parseDouble throw NumberFormatException before this point.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                final AlertDialog alertDialog = builder.create();
                final View dialogLayout = activity.getLayoutInflater().inflate(R.layout.dialog_update, null);
                alertDialog.setView(dialogLayout);
                // Must come before show(), because window features cannot be requested once the
                // dialog content is installed.
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background lets the rounded white shape set below show its
                // corners.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                LinearLayout linearLayout = (LinearLayout) dialogLayout.findViewById(R.id.dialogUpdate);
                TextView textView = (TextView) dialogLayout.findViewById(R.id.updateText);
                CardView view = (CardView) dialogLayout.findViewById(R.id.cancelDialog);
                ImageView imageView2 = (ImageView) dialogLayout.findViewById(R.id.confirmDialog);
                // White rounded rectangle with a 50 pixel corner radius, used as the dialog
                // panel's background.
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(Color.parseColor("#ffffff"));
                shape.setCornerRadius(50);
                linearLayout.setBackground(shape);
                imageView2.setElevation(5);
                // The back key and touches outside the dialog do not close it.
                alertDialog.setCancelable(false);
                alertDialog.show();
                // The click handler is attached to the cancelDialog card and opens the update link
                // stored earlier in this callback.
                view.setOnClickListener(new UpdateLinkClickListener(this));
            }
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        String key = dataSnapshot.getKey();
        GenericTypeIndicator<HashMap<String, Object>> t = new ChangedTypeIndicator(this);
        HashMap<String, Object> value = dataSnapshot.getValue(t);
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        String key = dataSnapshot.getKey();
        GenericTypeIndicator<HashMap<String, Object>> t = new ItemTypeIndicator(this);
        HashMap<String, Object> value = dataSnapshot.getValue(t);
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int errorCode = databaseError.getCode();
        String errorMessage = databaseError.getMessage();

    }

}
