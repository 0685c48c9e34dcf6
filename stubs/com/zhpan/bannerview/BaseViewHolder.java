/* Stand-in for BannerViewPager's BaseViewHolder (com.zhpan.bannerview), which no registry
   serves: holds one page's view and binds data to it. */
package com.zhpan.bannerview;

import android.view.View;

/**
 * One banner page.
 */
public abstract class BaseViewHolder<T> {

    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /**
     * Shows data on the page at position among pageSize pages.
     */
    public abstract void bindData(T data, int position, int pageSize);
}
