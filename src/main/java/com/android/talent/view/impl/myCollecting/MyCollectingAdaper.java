package com.android.talent.view.impl.myCollecting;

import android.content.Context;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.RecyclerViewHolder;
import com.android.talent.bean.MyCollectingBean;
import com.android.talent.util.ImgUtil;

import java.util.List;

/**
 * Rows of my collections: a collected lesson (kind 1) or article (kind 2) with its image, name,
 * the course or author it belongs to, and when it was collected.
 */
public class MyCollectingAdaper extends BaseRecyclerAdapter<MyCollectingBean> {

    private final int cateId;

    public MyCollectingAdaper(Context context, int cateId, List<MyCollectingBean> data) {
        super(context, data);
        this.cateId = cateId;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_my_collecting;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, MyCollectingBean item) {
        ImgUtil.loadImg(mContext, item.getTeacherImg(), holder.getImageView(R.id.iv_img));
        holder.setText(R.id.tv_title, item.getName() != null ? item.getName() : "");
        String from = item.getTxt() != null ? item.getTxt() : "";
        holder.setText(R.id.tv_detail, cateId == 1 ? "课程：" + from : "作者：" + from);
        holder.setText(R.id.tv_date, item.getAddtime() != null ? "收藏于" + item.getAddtime() : "");
    }
}
