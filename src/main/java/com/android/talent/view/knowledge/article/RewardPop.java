/*
 * Shows a centered popup with ArticleScoreItem options in a three-column grid, lets the user
 * highlight one, and on confirm passes the highlighted item to an OnChooseListen. onCreate hands
 * the list field to the adapter, so the list must be given through the constructor before the
 * popup is built. The confirm handler reads chooseListen only when tapped, so the listener can be
 * set any time before then. Tapping either the close icon or confirm dismisses the popup.
 */
package com.android.talent.view.knowledge.article;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.R;
import com.android.talent.adapter.ArticleRewardAdaper;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.bean.ArticleScoreItem;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class RewardPop extends CenterPopupView {
    private OnChooseListen chooseListen;
    private Context context;
    /**
     * Starts as an empty list; the one-argument constructor leaves it empty.
     */
    List<ArticleScoreItem> list=new ArrayList<>();
    public RewardPop(Context context) {
        super(context);
    }

    /**
     * Stores the caller's list reference directly; the confirm handler later reads items from this
     * same list.
     */
    public RewardPop(Context context, List<ArticleScoreItem> list) {
        super(context);
        this.context=context;
        this.list=list;
    }


    public void setChooseListen(OnChooseListen chooseListen) {
        this.chooseListen = chooseListen;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.knowlege_pop_article_reward;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_guanbi).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView mRvContent = findViewById(R.id.recyclerView);
        // Options are laid out three per row.
        mRvContent.setLayoutManager(new GridLayoutManager(context, 3));
        ArticleRewardAdaper adaper = new ArticleRewardAdaper(context,list);
        mRvContent.setAdapter(adaper);
        adaper.setData(list);
        adaper.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                // Records the tapped position, then redraws all items so the highlight moves to
                // the new choice.
                adaper.setChoosePostion(pos);
                adaper.notifyDataSetChanged();
            }
        });
        findViewById(R.id.ll_confrim).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is delivered only when a listener is set and the list is non-null and
                // non-empty; the popup is dismissed in every case.
                if (chooseListen==null){

                }else  if(list==null){

                }else if (list.size()<=0){

                }else {
                    // Uses the adapter's current choice as the index into the list.
                    chooseListen.setOnChoose(list.get(adaper.getChoosePostion()));
                }
                dismiss();
            }
        });
    }

    /**
     * Callback that receives the option the user confirmed.
     */
    public interface OnChooseListen {
        void setOnChoose(ArticleScoreItem item);


    }

}
