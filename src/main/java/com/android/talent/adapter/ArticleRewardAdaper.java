/*
 * Shows score options with at most one row highlighted. bindData compares each row's position with
 * choosePostion and picks the yes or no background and text colour. choosePostion starts at 0, so
 * the first row is highlighted until setChoosePostion changes it. The setter does not refresh any
 * rows, so the caller must notify the adapter before the highlight moves.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.talent.R;
import com.android.talent.bean.ArticleScoreItem;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * @描述 : 积分选项列表，选中项高亮显示
 */
public class ArticleRewardAdaper extends BaseRecyclerAdapter<ArticleScoreItem> {
    private static transient boolean[] $jacocoData;
    /**
     * Index of the highlighted row. A value outside the list's range highlights no row.
     */
    int choosePostion;

    public ArticleRewardAdaper(Context context, List<ArticleScoreItem> data) {
        super(context, data);
        boolean[] $jacocoInit = $jacocoInit();
        this.choosePostion = 0;
        $jacocoInit[2] = true;
    }

    public int getChoosePostion() {
        boolean[] $jacocoInit = $jacocoInit();
        int position = this.choosePostion;
        $jacocoInit[0] = true;
        return position;
    }

    public void setChoosePostion(int choosePostion) {
        boolean[] $jacocoInit = $jacocoInit();
        this.choosePostion = choosePostion;
        $jacocoInit[1] = true;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        $jacocoInit()[3] = true;
        return R.layout.knowledge_item_article_score;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ArticleScoreItem item) {
        boolean[] $jacocoInit = $jacocoInit();
        String name;
        // A null name is shown as empty text instead of being passed to setText.
        if (item.getName() != null) {
            name = item.getName();
            $jacocoInit[4] = true;
        } else {
            $jacocoInit[5] = true;
            name = "";
        }
        holder.setText(R.id.tv_score_name, name);
        $jacocoInit[6] = true;
        TextView tv_score_name = holder.getTextView(R.id.tv_score_name);
        // Both branches set the background and the text colour, so a reused row that was once
        // selected is fully reset when it no longer is.
        if (this.choosePostion == position) {
            $jacocoInit[7] = true;
            tv_score_name.setBackgroundResource(R.drawable.knowlege_score_yes);
            $jacocoInit[8] = true;
            // -1 is the ARGB int for opaque white, the same value as Color.WHITE.
            tv_score_name.setTextColor(-1);
            $jacocoInit[9] = true;
        } else {
            tv_score_name.setBackgroundResource(R.drawable.knowlege_score_no);
            $jacocoInit[10] = true;
            tv_score_name.setTextColor(this.mContext.getColor(R.color.colorPrimary));
            $jacocoInit[11] = true;
        }
        $jacocoInit[12] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] existing = $jacocoData;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(5332502463312495618L, "com/android/talent/adapter/ArticleRewardAdaper", 14);
        $jacocoData = probes;
        return probes;
    }
}
