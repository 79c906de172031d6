// Stand-in for XBanner: inflates the item layout once per data entry, has the XBannerAdapter fill
// each one (loadBanner) and shows one banner page at a time.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
    private final List<View> items = new ArrayList<>();
    private List<?> models = new ArrayList<>();
    private XBannerAdapter adapter;

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One page per model, from layoutResId; tips (page captions) are not shown. */
    public void setData(int layoutResId, List<?> models, List<String> tips) {
        removeAllViews();
        items.clear();
        this.models = models;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < models.size(); i++) {
            View item = inflater.inflate(layoutResId, this, false);
            item.setVisibility(i == 0 ? VISIBLE : GONE);
            items.add(item);
            addView(item);
        }
        loadAll();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        loadAll();
    }

    private void loadAll() {
        if (adapter == null) return;
        for (int i = 0; i < items.size(); i++) adapter.loadBanner(this, models.get(i), items.get(i), i);
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }
}
