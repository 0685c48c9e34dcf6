/*
 * Lists score records, one row per record in the score_item layout, showing its type, time and
 * value, with any null field shown as empty text.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.view.View;

import com.android.talent.R;
import com.android.talent.bean.HornerListBean;

import java.util.List;

public class HornerAdaper extends BaseRecyclerAdapter<HornerListBean.DataBean> {

    public HornerAdaper(Context mContext, List<HornerListBean.DataBean> datas) {
        super(mContext, datas);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.score_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final HornerListBean.DataBean item) {
        holder.setText(R.id.tv_type_detail, item.getType()!=null ?item.getType():"");
        // The ll_score_center block is set visible on every bind, so a reused row never keeps a
        // different visibility.
        holder.setVisibility(R.id.ll_score_center, View.VISIBLE);
        holder.setText(R.id.tv_time_detail, item.getAddtime()!=null?item.getAddtime():"");
        holder.setText(R.id.tv_number_detail, item.getValue()!=null?item.getValue():"");
    }
}
