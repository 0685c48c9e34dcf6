/*
 * Shows a row of poster images, one per string, with each string passed to ImgUtil.loadImg as the
 * image source for iv_img in the invite_item_poster layout.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.talent.R;
import com.android.talent.util.ImgUtil;

import java.util.List;

public class InvitePosterAdaper extends BaseRecyclerAdapter<String> {

    public InvitePosterAdaper(Context mContext, List<String> datas) {
        super(mContext, datas);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.invite_item_poster;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final String item) {

        ImageView iv_img = holder.getImageView(R.id.iv_img);
        ImgUtil.loadImg(mContext, item, iv_img);
    }
}
