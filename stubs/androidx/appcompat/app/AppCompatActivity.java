// Stand-in for androidx.appcompat's AppCompatActivity: a framework Activity with a fragment manager
// and a support action bar that works on the Toolbar given to setSupportActionBar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private FragmentManager fragmentManager;
    private ActionBar supportActionBar;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) fragmentManager = new FragmentManager(this);
        return fragmentManager;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        if (toolbar != null) toolbar.setTitle(getTitle());
        supportActionBar = toolbar == null ? null : new ActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return supportActionBar;
    }
}
