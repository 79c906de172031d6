// Stand-in for androidx.fragment's FragmentStatePagerAdapter: each page is the Fragment of getItem,
// attached to the FragmentManager's activity, its view made by onCreateView.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentStatePagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentStatePagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        View view = fragment.create(fragmentManager.activity, container);
        if (view != null) container.addView(view);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment.view != null) container.removeView(fragment.view);
        // No fragment state is saved here, unlike the library adapter, which keeps each page's
        // saved state to restore it later.
        fragment.destroy();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).view == view;
    }
}
