/*
 * Binds one Advlist to a banner page by loading its imgurl through ImgUtil into the page view,
 * using the context passed in at construction.
 */
package com.android.talent.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.talent.bean.Advlist;
import com.android.talent.util.ImgUtil;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * One banner page of item_banner_img: shows the advert's image.
 */
public class BannerImgViewHolder extends BaseViewHolder<Advlist> {

    private final Context context;

    public BannerImgViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void bindData(Advlist data, int position, int size) {
        // itemView is cast straight to ImageView, so the root of the page layout must be one.
        ImgUtil.loadImg(context, data.getImgurl(), (ImageView) itemView);
    }
}
