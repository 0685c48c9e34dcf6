/* Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview), which no registry
   serves: inflates getLayoutId, wraps it with createViewHolder and binds it with onBind. */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the banner pages.
 */
public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> {

    protected abstract void onBind(VH holder, T data, int position, int pageSize);

    public abstract VH createViewHolder(View itemView, int viewType);

    public abstract int getLayoutId(int viewType);

    /**
     * Builds and binds the page at position (view type 0).
     */
    View createPage(ViewGroup parent, T data, int position, int pageSize) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(0), parent, false);
        VH holder = createViewHolder(itemView, 0);
        onBind(holder, data, position, pageSize);
        return holder.itemView;
    }
}
