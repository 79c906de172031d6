// Stand-in for androidx.core's GravityCompat: the framework's relative gravities.
package androidx.core.view;

import android.view.Gravity;

public class GravityCompat {
    public static final int START = Gravity.START;
}
