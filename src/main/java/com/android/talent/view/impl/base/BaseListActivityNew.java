/*
 * Base screen for paged lists: a pull layout sends a top pull to the subclass's onRefreshData and
 * a bottom pull to onLoadMore, while view setup adds a fading draggable scrollbar, optional
 * swipe-to-remove, a vertical linear layout and row spacing to the recycler view. The pull layout
 * and recycler view are bound by the ButterKnife binding class before initEvent and
 * initViewExceptPresenter use them.
 */
package com.android.talent.view.impl.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.util.SpaceItemDecoration;
import com.qmuiteam.qmui.recyclerView.QMUIRVDraggableScrollBar;
import com.qmuiteam.qmui.recyclerView.QMUIRVItemSwipeAction;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;

public abstract class BaseListActivityNew extends InitPresenterBaseActivity {
    /**
     * 是否滑动到右边可以删除
     */
    protected boolean isSwipeRightDel = false;
    /**
     * Not read here; subclasses can use it to track a fetch in progress.
     */
    protected boolean isLoading = false;

    /**
     * Replaced on every trigger, so it always holds the latest pull action.
     */
    protected QMUIPullLayout.PullAction currentPullAction;
    @BindView(R.id.pull_layout)
    protected QMUIPullLayout mPullLayout;
    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;

    protected BaseRecyclerAdapter mAdapter;


    /**
     * 是否分页加载
     */
    protected boolean isLoadMore() {
        return true;
    }

    /**
     * Read once while the view is set up and passed as the second SpaceItemDecoration argument.
     */
    protected abstract int setRecyDividerHeight();

    protected abstract void onRefreshData();

    protected abstract void onLoadMore();

    @Override
    protected void initEvent() {
        mPullLayout.setActionListener(new QMUIPullLayout.ActionListener() {
            @Override
            public void onActionTriggered(QMUIPullLayout.PullAction pullAction) {
                currentPullAction = pullAction;
                // Pulls on any other edge are stored but start no load.
                if (pullAction.getPullEdge() == QMUIPullLayout.PULL_EDGE_TOP) {
                    onRefreshData();
                } else if (pullAction.getPullEdge() == QMUIPullLayout.PULL_EDGE_BOTTOM) {
                    onLoadMore();
                }
            }
        });

    }

    @Override
    protected void initViewExceptPresenter() {

        QMUIRVDraggableScrollBar mScrollBar = new QMUIRVDraggableScrollBar(0, 0, 0);
        mScrollBar.setEnableScrollBarFadeInOut(true);
        mScrollBar.attachToRecyclerView(mRecyclerView);

        // Read only once during view setup, so subclasses must set it before
        // initViewExceptPresenter runs; changing it later has no effect.
        if (isSwipeRightDel) {
            QMUIRVItemSwipeAction swipeAction = new QMUIRVItemSwipeAction(true, new QMUIRVItemSwipeAction.Callback() {
                @Override
                public int getSwipeDirection(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    return 2;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    // Uses the holder's current adapter position, so the removed row is the one
                    // swiped even after earlier removals.
                    mAdapter.remove(viewHolder.getAdapterPosition());
                }
            });
            swipeAction.attachToRecyclerView(mRecyclerView);
        }

        // Overriding the default params makes rows that lack their own layout params fill the
        // list's width and wrap their height.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, setRecyDividerHeight()));
    }


}
