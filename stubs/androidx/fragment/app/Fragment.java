// Stand-in for androidx.fragment's Fragment: a screen part whose view comes from onCreateView,
// hosted by the activity of the FragmentManager that adds it.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    Activity host;
    View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroy() {
    }

    public final Activity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final boolean isAdded() {
        return host != null;
    }

    public void startActivity(Intent intent) {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        host.startActivity(intent);
    }

    /** Attaches to the host and builds the view into container (which the caller adds it to). */
    View create(Activity activity, ViewGroup container) {
        host = activity;
        view = onCreateView(activity.getLayoutInflater(), container, null);
        return view;
    }

    void destroy() {
        onDestroy();
        view = null;
        host = null;
    }
}
