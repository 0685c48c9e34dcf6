/*
 * Sets up a fragment's bound RecyclerView as a vertical list with a fading draggable scroll bar,
 * optional swipe-to-remove, full-width rows and spacing between items. initViewExceptPresenter
 * does all the setup and remembers which RecyclerView instance it configured, so a new instance is
 * configured once. Subclasses supply the spacing, and by setting isSwipeRightDel before that call
 * they choose whether a swipe removes the item from mAdapter.
 */
package com.android.talent.view.impl.fragment;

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

public abstract class BaseListFragmentNew2 extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    protected BaseRecyclerAdapter mAdapter;

    protected boolean isSwipeRightDel = false;

    private RecyclerView mSetUpRecyclerView;

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initViewExceptPresenter() {
        // Repeat calls for the same view would stack extra scroll bars and decorations, while a
        // newly bound view is set up again; a still-null view also returns here.
        if (mRecyclerView == mSetUpRecyclerView) {
            return;
        }
        mSetUpRecyclerView = mRecyclerView;

        QMUIRVDraggableScrollBar dragScrollBar = new QMUIRVDraggableScrollBar(0, 0, 0);
        dragScrollBar.setEnableScrollBarFadeInOut(true);
        dragScrollBar.attachToRecyclerView(mRecyclerView);

        // The flag is read only at setup, so it must be set before this method runs.
        if (isSwipeRightDel) {
            QMUIRVItemSwipeAction rvItemSwipeAction = new QMUIRVItemSwipeAction(true, new QMUIRVItemSwipeAction.Callback() {
                @Override
                public int getSwipeDirection(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    // swipe direction value 2
                    return 2;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    // Removes the swiped row from the adapter at its current position.
                    mAdapter.remove(viewHolder.getAdapterPosition());
                }
            });
            rvItemSwipeAction.attachToRecyclerView(mRecyclerView);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Rows get full width and wrapped height when their views carry no layout params.
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, setRecyDividerHeight()));
    }


    protected abstract int setRecyDividerHeight();


    protected abstract void onRefreshData();


    protected boolean isLoading = false;
    QMUIPullLayout.PullAction currentPullAction;

    protected abstract void onLoadMore();


}
