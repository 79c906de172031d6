// Stand-in for androidx.fragment's FragmentManager: ties fragments to the activity that hosts them.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentManager {
    final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }
}
