/*
 * Fills each score record row in a recycler list with its type, score, completion status and add
 * time, using the layout returned by getItemLayoutId.
 */
package com.android.talent.adapter;

import android.content.Context;

import com.android.talent.R;
import com.android.talent.bean.ScoreListBean;

import java.util.List;

public class ScoreAdaper extends BaseRecyclerAdapter<ScoreListBean> {
    public ScoreAdaper(Context ctx, List<ScoreListBean> list) {
        super(ctx, list);
    }
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.score_item;
    }
    @Override
    public void bindData(RecyclerViewHolder holder, int position, ScoreListBean item) {
        {
            // Null strings are shown as empty text so a reused row does not keep the previous
            // record's value.
            String type=item.getType()!=null?item.getType():"";
            holder.setText(R.id.tv_type_detail,type);
        }
        {
            String number=item.getScore()!=null?item.getScore():"";
            holder.setText(R.id.tv_number_detail,number);
        }
        {
            // Only a status of exactly 1 counts as completed; any other value, such as 0 or an
            // unexpected code, shows the not-completed label.
            String status= item.getStatus()==1? "已完成":"未完成";
            holder.setText(R.id.tv_status_detail,status);
        }
        {
            String time=item.getAddtime()!=null?item.getAddtime():"";
            holder.setText(R.id.tv_time_detail,time);
        }
    }
}
