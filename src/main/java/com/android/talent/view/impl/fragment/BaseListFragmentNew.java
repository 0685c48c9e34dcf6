/*
 * Adds a pull-to-refresh list on top of BaseFragment. The layout must contain the recyclerView and
 * pull_layout ids that Butter Knife binds. initEvent routes pull actions to onRefreshData or
 * onLoadMore. initViewExceptPresenter sets up the RecyclerView with a fading scroll bar, optional
 * swipe removal, a vertical linear layout and divider spacing.
 */
package com.android.talent.view.impl.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.util.SpaceItemDecoration;
import com.qmuiteam.qmui.recyclerView.QMUIRVDraggableScrollBar;
import com.qmuiteam.qmui.recyclerView.QMUIRVItemSwipeAction;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;

public abstract class BaseListFragmentNew extends BaseFragment{

    /**
     * This is set after the subclass callback runs, so inside onRefreshData or onLoadMore it still
     * holds the previous action, or null on the first pull.
     */
    QMUIPullLayout.PullAction currentPullAction;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_layout)
    QMUIPullLayout mPullLayout;

    protected BaseRecyclerAdapter mAdapter;
    protected boolean isLoading=false;
    /**
     * This flag is read in initViewExceptPresenter, so a subclass must set it before the view is
     * created.
     */
    protected boolean isSwipeRightDel=false;

    private RecyclerView mSetUpRecyclerView;

    @Override
    protected void initEvent() {
        mPullLayout.setActionListener(new QMUIPullLayout.ActionListener() {
            @Override
            public void onActionTriggered(QMUIPullLayout.PullAction action) {
                // 2: 顶部下拉，8: 底部上拉
                if (action.getPullEdge() == 2) {
                    onRefreshData();
                } else if (action.getPullEdge() == 8) {
                    onLoadMore();
                }
                currentPullAction = action;
            }
        });
    }

    @Override
    protected void initViewExceptPresenter() {
        // Skips a reused view tree so scroll bars, swipe handlers and decorations are not stacked
        // twice. A new RecyclerView from a fresh inflation is configured again.
        if (mSetUpRecyclerView == mRecyclerView) {
            return;
        }
        mSetUpRecyclerView = mRecyclerView;
        QMUIRVDraggableScrollBar scrollBar = new QMUIRVDraggableScrollBar(0, 0, 0);
        scrollBar.setEnableScrollBarFadeInOut(true);
        scrollBar.attachToRecyclerView(mRecyclerView);

        if (isSwipeRightDel) {
            QMUIRVItemSwipeAction swipeAction = new QMUIRVItemSwipeAction(true, new QMUIRVItemSwipeAction.Callback() {
                @Override
                public int getSwipeDirection(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    return 2;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    // Removes the item at the holder's current adapter position, so mAdapter must
                    // already be set when a swipe happens.
                    mAdapter.remove(viewHolder.getAdapterPosition());
                }
            });
            swipeAction.attachToRecyclerView(mRecyclerView);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Child views without their own layout params get full width and wrapped height.
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, setRecyDividerHeight()));

    }

    // 下拉刷新
    protected abstract void onRefreshData();

    //加载更多
    protected abstract void onLoadMore();

    //列表分割线
    protected abstract int setRecyDividerHeight();
}
