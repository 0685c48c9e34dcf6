/*
 * Draws one indicator dot per poster string. The dot at choosePostion gets the selected
 * background, and every other dot gets the plain one.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.talent.R;

import java.util.List;

public class InvitePosterPointAdaper extends BaseRecyclerAdapter<String> {
    /**
     * Starts at 0, so the first dot is selected until the index is set.
     */
    int choosePostion = 0;

    public InvitePosterPointAdaper(Context mContext, List<String> datas) {
        super(mContext, datas);
    }

    public int getChoosePostion() {
        return choosePostion;
    }

    /**
     * Only stores the index; the dots change on the next bind, so the caller has to notify the
     * adapter after setting it.
     */
    public void setChoosePostion(int choosePostion) {
        this.choosePostion = choosePostion;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.invite_item_poster_point;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final String item) {

        ImageView iv_img = holder.getImageView(R.id.iv_img);
        if (choosePostion == position) {
            iv_img.setBackgroundResource(R.drawable.banner_circle_choose);
        } else {
            iv_img.setBackgroundResource(R.drawable.banner_circle);
        }

    }
}
