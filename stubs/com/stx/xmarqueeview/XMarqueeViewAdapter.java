/* Stand-in for XMarqueeView's XMarqueeViewAdapter (com.stx.xmarqueeview), which no registry
   serves: holds the items and makes and binds their views. */
package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

/**
 * Marquee item source.
 */
public abstract class XMarqueeViewAdapter<T> {

    protected List<T> mDatas;

    public XMarqueeViewAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View convertView, int position);
}
