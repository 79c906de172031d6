/*
 * On click, finishes the JsonActivity it was built with, returning to whatever activity lies
 * beneath it.
 */
package lanravex;

import android.view.View;

import dalremex.tv.JsonActivity;

public class FinishClickListener2 implements View.OnClickListener {
    final JsonActivity activity;

    public FinishClickListener2(JsonActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
