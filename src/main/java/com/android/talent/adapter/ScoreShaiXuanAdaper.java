/*
 * Renders score filter options in a recycler list and highlights the option whose type equals the
 * value stored by setChoose. setChoose only stores that value, and rows restyle when they are next
 * bound, so the list has to be refreshed before a new choice shows.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.android.talent.R;
import com.android.talent.bean.ScoreTypeBean;

import java.util.List;

public class ScoreShaiXuanAdaper extends BaseRecyclerAdapter<ScoreTypeBean> {
    /**
     * Type of the selected filter; it starts at 0, so an option whose type is 0 is highlighted
     * until setChoose is called.
     */
    int choose;
    public void setChoose(int  choose) {
        this.choose = choose;
    }
    public ScoreShaiXuanAdaper(Context ctx, List<ScoreTypeBean> list) {
        super(ctx, list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.score_item_shaixuan;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ScoreTypeBean item) {
        {
            String type=item.getName()!=null?item.getName():"";
            holder.setText(R.id.tv_type_detail,type);
        }
        {
            TextView textView=holder.getTextView(R.id.tv_type_detail);
            // Both branches set the background and the text color, so a recycled view never keeps
            // another option's highlight.
            if (item.getType()==choose){
                textView.setBackgroundResource(R.drawable.score_shaixuan_choosed);
                textView.setTextColor(Color.parseColor("#FF6B22"));
            }else{
                textView.setBackgroundResource(R.drawable.score_shaixuan_no);
                textView.setTextColor(Color.parseColor("#666666"));
            }
        }
        }

}
