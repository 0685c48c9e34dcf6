/*
 * Fills item_history_twins rows with each item's image, title, time and content plus a fixed share
 * label. A click on the ll_item_hostory_twins container reports the bound position through the
 * OnHistoryClickListener set by setOnHistoryClickListener, separate from the base class's item
 * click listener.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.view.View;

import com.android.talent.R;
import com.android.talent.bean.HistoryTwinsBean;
import com.android.talent.util.ImgUtil;

import java.util.List;

public class HistoryTwinsAdaper extends BaseRecyclerAdapter<HistoryTwinsBean.DataBean> {
    private Context context;

    public HistoryTwinsAdaper(Context context, List<HistoryTwinsBean.DataBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_history_twins;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int posiiton, final HistoryTwinsBean.DataBean item) {
        // The image is loaded through ImgUtil into the row's ImageView.
        ImgUtil.loadImg(context, item.getImgurl(), holder.getImageView(R.id.item_iv_history_twins));
        String text = item.getTitle()!=null?item.getTitle():"";
        holder.setText(R.id.tv_ditem_history_twins_title, text);
        String time = (item.getAddtime()!=null)?item.getAddtime():"";
        holder.setText(R.id.tv_item_history_twins_time, time);
        String content = (item.getContent()!=null)?item.getContent():"";
        holder.setText(R.id.tv_item_history_twins_content, content);
        holder.setText(R.id.tv_item_history_twins_right,"分享");
        // A new listener replaces the old one on every bind, so the reported position is the one
        // from the latest bind and does not follow moves that skip rebinding.
        holder.itemView.findViewById(R.id.ll_item_hostory_twins).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still works; with
                // none set the click does nothing.
                if (mClickListener == null) {

                } else {
                    mClickListener.onHistoryClick(v, posiiton);
                }

            }
        });
    }

    private HistoryTwinsAdaper.OnHistoryClickListener mClickListener;

    public void setOnHistoryClickListener(HistoryTwinsAdaper.OnHistoryClickListener listener) {
        this.mClickListener = listener;
    }

    public interface OnHistoryClickListener {
        void onHistoryClick(View v, int index);
    }
}
