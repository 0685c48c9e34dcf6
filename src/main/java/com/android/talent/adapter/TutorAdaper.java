/*
 * Binds tutor cards in a recycler list: an image loaded through ImgUtil, the name, the content
 * text, and the article, comment and like counts.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.talent.R;
import com.android.talent.bean.TutorBean;
import com.android.talent.util.ImgUtil;

import java.util.List;

public class TutorAdaper extends BaseRecyclerAdapter<TutorBean> {
    public TutorAdaper(Context ctx, List<TutorBean> list) {
        super(ctx, list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.knowledge_item_tutor;
    }
    @Override
    public void bindData(RecyclerViewHolder holder, int position, TutorBean item) {
        {
            // The image is loaded on every bind so a recycled row gets the current tutor's
            // picture.
            ImageView imageView=holder.getImageView(R.id.iv_img);
            ImgUtil.loadImg(mContext, item.getImgurl(),imageView);
        }
        {
            // A missing name or content is shown as empty text rather than the previous row's
            // value.
            String name=item.getName()!=null?item.getName():"";
            holder.setText(R.id.tv_name,name);
        }
        {
            String recommend=item.getContent()!=null?item.getContent():"";
            holder.setText(R.id.tv_content,recommend);
        }
        {
            // Concatenating with an empty string turns the count into text, so a count of 12 is
            // shown as "12"; the comment and like counts below are converted the same way.
            holder.setText(R.id.tv_num_article,""+item.getArticle_num());
        }
        {
            holder.setText(R.id.tv_num_conmment,""+item.getComment_num());
        }
        {
            holder.setText(R.id.tv_num_like,""+item.getLike_num());
        }

    }
}
