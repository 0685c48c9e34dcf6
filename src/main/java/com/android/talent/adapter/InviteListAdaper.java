/*
 * Lists invited users with avatar, name, level, score and verification status, showing any null
 * text field as empty.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.talent.R;
import com.android.talent.bean.InviteListBean;
import com.android.talent.util.ImgUtil;

import java.util.List;

public class InviteListAdaper extends BaseRecyclerAdapter<InviteListBean> {

    public InviteListAdaper(Context mContext, List<InviteListBean> datas) {
        super(mContext, datas);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.invite_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final InviteListBean item) {

        ImageView iv_header = holder.getImageView(R.id.iv_header);
        // The avatar is loaded through ImgUtil from the headimg value.
        ImgUtil.loadImg(mContext, item.getHeadimg(), iv_header);
        holder.setText(R.id.tv_name, item.getName() != null ? item.getName() : "");
        holder.setText(R.id.tv_level, item.getLevelname() != null ? item.getLevelname() : "");
        holder.setText(R.id.tv_score, item.getScore() != null ? item.getScore() : "");
        holder.setText(R.id.tv_auth, item.getIs_auth() != null ? item.getIs_auth() : "");
        TextView tv_auth = holder.getTextView(R.id.tv_auth);
        // The colour is chosen from the text just set. "已实名" is shown in orange; a null is_auth,
        // shown as empty text, or any other value gets the dark colour.
        if ("已实名".equals(tv_auth.getText().toString())) {
            tv_auth.setTextColor(Color.parseColor("#FF6B22"));
        } else {
            tv_auth.setTextColor(Color.parseColor("#111111"));
        }
    }
}
