/*
 * Shows the courses bought in one category as a paged list with pull-to-refresh and load-more, and
 * opens a detail screen when an item is tapped. onCreate starts the first fetch. The refresh and
 * load-more listeners set up in initData change the shared page counter and then call getListData.
 * That method asks LoginModelImpl for the current page of cateId. Its callback either replaces the
 * adapter's data (page 1) or appends to it, and switches the page-state view between content and
 * empty.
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
import com.android.talent.model.IModel;
import com.android.talent.model.impl.LoginModelImpl;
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

public class MyBuyCourseFragment2 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Built in initData around the shared list field, so clearing that list also affects what the
     * adapter was given.
     */
    private BaseRecyclerAdapter<CourseListBean> mAdapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Category the courses are fetched for; set by the constructor and set again in onCreate from
     * the arguments.
     */
    private int cateId;

    /**
     * The system restores the fragment through this one; onCreate then reads the id back from the
     * arguments.
     */
    public MyBuyCourseFragment2() {
    }

    public MyBuyCourseFragment2(int cateId) {
        super();
        this.cateId = cateId;
        // Stores the id in the arguments as well as the field, so the no-argument constructor path
        // can still recover it in onCreate.
        putIdArgument(cateId);
    }


    @Override
    protected int getContentView() {
        return R.layout.knowledge_tutor_fragment_inner;
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{};
    }

    @Override
    protected void onInitPresenters() {
        // Wraps the ll_list container so the callbacks can toggle between content and empty views;
        // the retry hook does nothing.
        pageStateManager = MyPageManager.init(findViewById(R.id.ll_list), new MyPageListener() {
            @Override
            protected void onReallyRetry() {
            }

            @Override
            public void onEmtptyViewClicked(View view) {
                super.onEmtptyViewClicked(view);
            }
        });
        pageStateManager.showContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cateId = getIdArgument();
        getListData();
    }

    /**
     * One-based page number shared by refresh, load-more and the fetch callback; the callback
     * reads it to choose between replacing and appending.
     */
    int page = 1;
    List<CourseListBean> list = new ArrayList<>();

    private void getListData() {
        LoginModelImpl loginModel = new LoginModelImpl();
        // Fetches the page held in page at call time; the result arrives through the callback.
        loginModel.getMyBuyCourse2(cateId, page, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                // Both indicators are stopped whichever gesture started the request, so neither
                // spinner is left running.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                List<CourseListBean> list = (List<CourseListBean>) data;
                // Page 1 means a fresh list, so old rows are dropped and the adapter's data is
                // replaced instead of extended.
                if (page == 1) {
                    MyBuyCourseFragment2.this.list.clear();
                    mAdapter.setRefreshData(list);
                    pageStateManager.showContent();
                } else {
                    mAdapter.setOnLoadMoreData(list);
                    pageStateManager.showContent();
                }
                if (list == null || list.size() <= 0) {
                }
                // Only the first page can turn the screen to the empty state; an empty later page
                // just means nothing more to append.
                if (page != 1) {
                    return;
                }
                if (list.isEmpty()) {
                    pageStateManager.showEmpty();
                    return;
                }
            }

            @Override
            public void onError(Object data) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Rolls the counter back so the next load-more asks for the same page again, e.g.
                // a failed page 3 leaves page at 2 and the next load-more requests 3. Page 1 is
                // never lowered below 1.
                if (page > 1) {
                    page -= 1;
                }
                // A detached fragment has no activity, so the toast is skipped instead of posting
                // to a null activity.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(getActivity(), data.toString(), 2);
                    }
                });
            }
        });
    }


    @Override
    protected boolean canDragBack() {
        return false;
    }


    @Override
    protected void initEvent() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    protected void initViewExceptPresenter() {
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        smartRefreshLayout.setOnRefreshListener(smartRefreshLayout -> { //下拉刷新事件
            onRefreshData();
        });
        smartRefreshLayout.setOnLoadMoreListener(smartRefreshLayout -> {
            onLoadMore();
        });

        QMUIRVDraggableScrollBar scrollBar = new QMUIRVDraggableScrollBar(0, 0, 0);
        scrollBar.setEnableScrollBarFadeInOut(true);
        scrollBar.attachToRecyclerView(mRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Rows created by this manager get full-width, content-high layout parameters.
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.FILL_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new MyBuyCourseAdaper(getActivity(), cateId, list);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click is dropped when Utils.isFastClick returns false.
                if (!Utils.isFastClick()) {
                    return;
                }
                try {
                    Intent intent = new Intent(getActivity(), BuyCourseDetailActivity.class);
                    // Passes the id of the tapped course as the courseId extra to the detail
                    // screen.
                    intent.putExtra("courseId", mAdapter.getList().get(position).getId());
                    startActivity(intent);
                } catch (Exception e) {
                    // ignore clicks on items that are no longer in the list
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        onDataLoaded();
    }

    /**
     * 加载数据
     */
    private void onDataLoaded() {
        mAdapter.setData(list);
    }

    /**
     * 下拉刷新数据
     */
    private void onRefreshData() {
        // Resetting to 1 before the fetch makes the callback take the replace branch.
        page = 1;
        getListData();
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * 加载更多数据
     */
    private void onLoadMore() {
        // Advanced before the fetch so the request asks for the next page. A failure rolls it back
        // in onError.
        page++;
        getListData();
        mAdapter.append(list);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onError(String msg) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(getActivity(), msg, 2);
            }
        });
    }
}
