/*
 * Closes the registration activity on a click, so the user returns to whatever screen sits beneath
 * it in the back stack.
 */
package lanravex;

import android.view.View;

import dalremex.tv.RegisterActivity;

public class BackClickListener2 implements View.OnClickListener{
    final RegisterActivity activity;

    public BackClickListener2(RegisterActivity registerActivity){
        activity = registerActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
