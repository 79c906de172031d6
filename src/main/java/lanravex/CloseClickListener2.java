/*
 * Finishes the owning playlist activity when the view this listener is attached to is clicked.
 */
package lanravex;

import android.view.View;

import dalremex.tv.PlaylistActivity;

public class CloseClickListener2 implements View.OnClickListener {
final PlaylistActivity activity;

public CloseClickListener2(PlaylistActivity activity) {
this.activity = activity;
}


@Override
public void onClick(View view) {
activity.finish();
}
}
