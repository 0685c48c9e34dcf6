/*
 * Shows a pull-to-refresh, load-more list of CourseListBean records for one category id, and
 * tapping an item opens BuyCourseDetailActivity with that item's id. The id comes from the id
 * constructor or, after a restore, from the fragment arguments in onCreate. initData then hands
 * the id and the shared list to MyBuyCourseAdaper, so the id has to be set before the views are
 * built. Refresh and load-more move the page counter and call getListData, which leaves the list
 * unchanged. The page-state manager is put on its empty view at start.
 */
package com.android.talent.view.impl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.MyBuyCourseAdaper;
import com.android.talent.bean.CourseListBean;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.Utils;
import com.android.talent.util.pagemanager.MyPageListener;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.impl.BuyCourseDetailActivity;
import com.qmuiteam.qmui.recyclerView.QMUIRVDraggableScrollBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 购课记录
 */
public class MyBuyCourseFragment3 extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Typed on the base adapter class; the click listener reads items back through its getList
     * rather than through list.
     */
    private BaseRecyclerAdapter<CourseListBean> mAdapter;
    /**
     * Shared with the adapter: handed to it at construction, set again by onDataLoaded and
     * appended on load-more.
     */
    List<CourseListBean> list = new ArrayList<>();
    /**
     * 1-based page number for getListData; onRefreshData resets it to 1 and onLoadMore increments
     * it.
     */
    int page = 1;

    /**
     * Category id passed to the adapter; set by the id constructor and read back from the
     * arguments in onCreate.
     */
    private int cateId;

    /**
     * The system restores the fragment through this one; onCreate then reads the id back from the
     * arguments.
     */
    public MyBuyCourseFragment3() {
    }

    /**
     * Stores the id both in the field and in the arguments, so an instance rebuilt through the
     * no-argument constructor still gets it in onCreate.
     */
    public MyBuyCourseFragment3(int id) {
        this.cateId = id;
        putIdArgument(id);
    }


    @Override
    protected int getContentView() {
        return R.layout.knowledge_tutor_fragment_inner;
    }


    @Override
    protected IPresenter[] getPresenters() {
        // No presenters are attached to this fragment.
        return new IPresenter[0];
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected void onInitPresenters() {
        // The manager wraps the ll_list container; retry does nothing, and an empty-view click
        // only runs the base listener's handling.
        this.pageStateManager = MyPageManager.init(findViewById(R.id.ll_list), new MyPageListener() {
            @Override
            protected void onReallyRetry() {
            }

            @Override
            public void onEmtptyViewClicked(View emptyView) {
                super.onEmtptyViewClicked(emptyView);
            }
        });
        pageStateManager.showEmpty();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the field from the arguments, which covers both construction paths.
        cateId = getIdArgument();
        getListData();

    }

    // No data source is wired up yet
    private void getListData() {
    }

    @Override
    protected void initEvent() {
        // The classic header and footer give the refresh and load-more gestures their visible
        // indicators.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    protected void initViewExceptPresenter() {
        initData();
    }

    private void initData() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefreshData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore();
        });

        QMUIRVDraggableScrollBar mQMUIRVDraggableScrollBar = new QMUIRVDraggableScrollBar(0, 0, 0);
        mQMUIRVDraggableScrollBar.setEnableScrollBarFadeInOut(true);
        mQMUIRVDraggableScrollBar.attachToRecyclerView(mRecyclerView);
        // Default item params are widened to the full list width with content height, instead of
        // LinearLayoutManager's wrap-content width.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }

        });


        mAdapter = new MyBuyCourseAdaper(getActivity(), cateId, list);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                // The click goes on only when isFastClick returns true; any other tap is dropped.
                if (!Utils.isFastClick()) {
                    return;
                }
                try {
                    Intent intent = new Intent(getActivity(), BuyCourseDetailActivity.class);
                    // Reads the item at the clicked position from the adapter's current list; a
                    // position past its end throws and lands in the catch.
                    intent.putExtra("courseId", mAdapter.getList().get(pos).getId());
                    startActivity(intent);
                } catch (Exception e) {
                    // ignore clicks on items that are no longer available
                }
            }
        });


        mRecyclerView.setAdapter(mAdapter);
        // Pushes the shared list into the adapter once the RecyclerView has it attached.
        onDataLoaded();
    }

    private void onDataLoaded() {
        mAdapter.setData(list);
    }

    private void onRefreshData() {
        // The page is reset before fetching so a refresh asks for the first page. The list then
        // scrolls back to the top, and the header closes as getListData returns at once.
        page = 1;
        getListData();
        mRecyclerView.scrollToPosition(0);
        smartRefreshLayout.finishRefresh();

    }

    private void onLoadMore() {
        // The page is raised before fetching. The list contents are then appended after the items
        // already shown, and the footer closes.
        page++;
        getListData();
        mAdapter.append(list);
        smartRefreshLayout.finishLoadMore();
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onError(final String error) {
        // Returns when the fragment has no activity, since both the UI-thread post and the toast
        // need one.
        if (getActivity() == null) return;
        // Posted to the UI thread so the toast can be shown even when the error is reported from a
        // background thread.
        this.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                ToastUtils.showShort(getActivity(),
                        error, 2);
            }
        });
    }

}
