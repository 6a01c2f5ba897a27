package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MarqueeFactory of Marqueen: turns data items into the views a marquee flips through. */
public abstract class MarqueeFactory<V extends View, E> {
    protected final Context mContext;
    protected final List<V> mViews = new ArrayList<>();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract V generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        mViews.clear();
        if (data != null) {
            for (E item : data) {
                mViews.add(generateMarqueeItemView(item));
            }
        }
    }

    public List<V> getMarqueeViews() {
        return mViews;
    }
}
