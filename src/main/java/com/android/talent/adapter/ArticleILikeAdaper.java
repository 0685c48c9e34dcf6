/*
 * Binds like-user entries to a RecyclerView, each row showing only the user's head image in iv_img
 * of the knowlege_item_article_like layout. BaseRecyclerAdapter supplies the holder and the item,
 * and this class only picks the layout and loads the image through ImgUtil. JaCoCo probe flags are
 * set as each step runs.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.talent.R;
import com.android.talent.bean.ArticleItem;
import com.android.talent.util.ImgUtil;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * @描述 : 头像列表
 */
public class ArticleILikeAdaper extends BaseRecyclerAdapter<ArticleItem.LikeUsersBean> {
    /**
     * Probe array shared by every instance, filled lazily by $jacocoInit on first use.
     */
    private static transient boolean[] $jacocoData;

    public ArticleILikeAdaper(Context context, List<ArticleItem.LikeUsersBean> data) {
        super(context, data);
        $jacocoInit()[0] = true;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        $jacocoInit()[1] = true;
        return R.layout.knowlege_item_article_like;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ArticleItem.LikeUsersBean item) {
        boolean[] $jacocoInit = $jacocoInit();
        ImageView iv_img = holder.getImageView(R.id.iv_img);
        $jacocoInit[2] = true;
        // mContext is inherited from BaseRecyclerAdapter, and the image URL is passed as
        // getHeadimg returns it, with no null check here.
        ImgUtil.loadImg(mContext, item.getHeadimg(), iv_img);
        $jacocoInit[3] = true;
    }

    /**
     * Returns the cached probe array and asks the JaCoCo Offline runtime for it only while the
     * static field is still null, so later calls reuse one array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] existing = $jacocoData;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(7794179539222512295L, "com/android/talent/adapter/ArticleILikeAdaper", 5);
        $jacocoData = probes;
        return probes;
    }
}
