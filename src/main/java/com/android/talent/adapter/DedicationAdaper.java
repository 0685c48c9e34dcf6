/*
 * Fills score_item rows with each record's type, add time and value through BaseRecyclerAdapter,
 * showing empty text for any null field.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.view.View;

import com.android.talent.R;
import com.android.talent.bean.DedicationListBean;

import java.util.List;

public class DedicationAdaper extends BaseRecyclerAdapter<DedicationListBean.DataBean> {


    public DedicationAdaper(Context context, List<DedicationListBean.DataBean> datas) {
        super(context, datas);

    }

    @Override
    public int getItemLayoutId(int position) {
        // Every item uses the same row layout whatever the view type.
        return R.layout.score_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int posiiton, DedicationListBean.DataBean item) {
        String type = (item.getType()!=null)?item.getType():"";
        holder.setText(R.id.tv_type_detail,type);
        // Made visible on every bind, so a reused row always shows this block.
        holder.setVisibility(R.id.ll_score_center, View.VISIBLE);
        String time = (item.getAddtime()!=null)?item.getAddtime():"";
        holder.setText(R.id.tv_time_detail, time);
        String number = (item.getValue()!=null)?item.getValue():"";
        holder.setText(R.id.tv_number_detail, number);
    }

}
