// Stand-in for androidx.appcompat's ActionBar: the support action bar, acting on its Toolbar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

public class ActionBar {
    private final Toolbar toolbar;

    ActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** Shows or hides the toolbar's navigation (up) button. */
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (showHomeAsUp && toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(android.R.drawable.ic_menu_revert);
        } else if (!showHomeAsUp) {
            toolbar.setNavigationIcon(null);
        }
    }

    public void setHomeButtonEnabled(boolean enabled) {
        toolbar.setNavigationContentDescription(enabled ? "Navigate up" : null);
    }
}
