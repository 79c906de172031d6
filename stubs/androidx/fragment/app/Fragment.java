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
    private View view;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public final Activity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return host;
    }

    public final boolean isAdded() {
        return host != null;
    }

    public View getView() {
        return view;
    }

    public void startActivity(Intent intent) {
        requireContext().startActivity(intent);
    }

    /** Attaches to the host and builds the view into container (which the caller adds it to). */
    View create(Activity activity, ViewGroup container) {
        host = activity;
        onCreate(null);
        view = onCreateView(activity.getLayoutInflater(), container, null);
        if (view != null) onViewCreated(view, null);
        return view;
    }

    void destroy() {
        if (view != null) onDestroyView();
        view = null;
        host = null;
    }
}
