/*
 * Shows each HelpBean's title in a help_item row through BaseRecyclerAdapter.
 */
package com.android.talent.adapter;

import android.content.Context;

import com.android.talent.R;
import com.android.talent.bean.HelpBean;

import java.util.List;

public class HelpAdaper extends BaseRecyclerAdapter<HelpBean> {


    public HelpAdaper(Context context, List<HelpBean> datas) {
        super(context, datas);

    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.help_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int posiiton, HelpBean item) {
        // A null title shows as empty text.
        String title = (item.getTitle()!=null)?item.getTitle():"";
        holder.setText(R.id.tv_title, title);
    }

}
