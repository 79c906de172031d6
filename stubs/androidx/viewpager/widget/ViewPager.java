// Stand-in for androidx.viewpager's ViewPager: a FrameLayout that shows the adapter's current page;
// setCurrentItem switches the page and tells the OnPageChangeListeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private int current;
    private Object page;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) dropPage();
        this.adapter = adapter;
        current = 0;
        if (adapter != null) showPage();
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current && page != null) return;
        dropPage();
        current = item;
        showPage();
        for (OnPageChangeListener l : new ArrayList<>(listeners)) {
            l.onPageScrolled(item, 0f, 0);
            l.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Only the current page is instantiated; the library's ViewPager also keeps neighbouring pages
     * (one on each side by default) and matches child views through isViewFromObject, which this
     * stub never calls.
     */
    private void showPage() {
        if (current < adapter.getCount()) page = adapter.instantiateItem(this, current);
    }

    private void dropPage() {
        if (page != null) adapter.destroyItem(this, current, page);
        page = null;
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
