// Stand-in for androidx.recyclerview's RecyclerView: a LinearLayout that creates and binds one item
// view per adapter position (in its LinearLayoutManager's orientation) and re-binds on notify.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.views.remove(this);
        this.adapter = adapter;
        removeAllViews();
        holders.clear();
        if (adapter != null) adapter.views.add(this);
        bindAll();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layoutManager != null) setOrientation(layoutManager.getOrientation());
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Scrolls the content so that the item at position starts at the top (or left) edge. */
    public void smoothScrollToPosition(int position) {
        if (position < 0 || position >= getChildCount()) return;
        View child = getChildAt(position);
        int x = getOrientation() == HORIZONTAL ? child.getLeft() : 0;
        int y = getOrientation() == VERTICAL ? child.getTop() : 0;
        int dx = x - getScrollX(), dy = y - getScrollY();
        // The jump happens at once; the library animates the scroll and only goes far enough to
        // make the item visible.
        scrollTo(x, y);
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) {
            l.onScrollStateChanged(this, 2);
            l.onScrolled(this, dx, dy);
            l.onScrollStateChanged(this, 0);
        }
    }

    /** Creates the missing holders, drops the surplus item views and binds every position. */
    @SuppressWarnings("unchecked")
    void bindAll() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() < count) {
            // Every holder is made with view type 0 and none is ever recycled, whereas the library
            // asks getItemViewType and reuses off-screen holders.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holders.add(holder);
            addView(holder.itemView);
        }
        while (holders.size() > count) {
            removeView(holders.remove(holders.size() - 1).itemView);
        }
        for (int i = 0; i < count; i++) {
            adapter.onBindViewHolder(holders.get(i), i);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            // Rebinds right away, while the library marks the data changed and binds on the next
            // layout pass.
            for (RecyclerView view : new ArrayList<>(views)) view.bindAll();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
    }

    /** Item view params; they are LinearLayout params so the item can sit in this LinearLayout. */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public abstract static class LayoutManager {
        abstract int getOrientation();
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
