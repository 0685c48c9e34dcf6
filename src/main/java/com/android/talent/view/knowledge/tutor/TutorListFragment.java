/*
 * Shows one category's tutors as a paged list with pull-to-refresh and pull-up loading, and opens
 * a detail screen when an item is tapped. initViewExceptPresenter sets up the page-state manager,
 * then initData wires the refresh layout, scroll bar, recycler view and adapter, and finally page
 * 1 is requested. Pulling down resets the page to 1 and fetches again; pulling up advances the
 * page and fetches. getListData's callback sends a non-empty first page to setRefreshData, sends
 * any other result to setOnLoadMoreData, and shows the empty state when page 1 returns nothing.
 * The category id is kept in both a field and the fragment arguments, so an instance the system
 * recreates reads it back in onCreate.
 */
package com.android.talent.view.knowledge.tutor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.TutorAdaper;
import com.android.talent.bean.TutorBean;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.TutorModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.Utils;
import com.android.talent.util.pagemanager.MyPageListener;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.impl.fragment.BaseFragment;
import com.qmuiteam.qmui.recyclerView.QMUIRVDraggableScrollBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TutorListFragment extends BaseFragment implements View.OnClickListener {

    private BaseRecyclerAdapter<TutorBean> mAdapter;
    /**
     * Backing list handed to the adapter; this fragment never adds to it, since fetched pages go
     * straight to the adapter.
     */
    List<TutorBean> list=new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * 1-based page number sent with each request: 1 means a refresh, higher values mean load-more;
     * onError steps it back after a failed load-more.
     */
    int page=1;
    private int cateId;

    /**
     * The system restores the fragment through this one; onCreate then reads the id back from the
     * arguments.
     */
    public TutorListFragment() {
    }

    /**
     * The field is set for immediate use, and the id is also stored as an argument because
     * onCreate overwrites cateId from there.
     */
    public TutorListFragment(int id) {
        super();
        cateId=id;
        putIdArgument(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on both construction paths, so an instance built with the no-arg constructor still
        // gets its id.
        cateId = getIdArgument();
    }

    @Override
    protected int getContentView() {
        return R.layout.knowledge_tutor_fragment_inner;
    }

    @Override
    protected IPresenter[] getPresenters() {
        // No presenters: data is fetched directly through TutorModelImpl in getListData.
        IPresenter[] presenters = {};
        return presenters;
    }

    /**
     * Builds a page-state manager around the ll_list view and shows content; the retry and
     * empty-click handlers add nothing beyond the base listener.
     */
    @Override
    protected void onInitPresenters() {
        // 初始化多种页面状态View
        pageStateManager = MyPageManager.init(findViewById(R.id.ll_list), new MyPageListener() {
            @Override
            protected void onReallyRetry() {

            }

            @Override
            public void onEmtptyViewClicked(View emptyView) {
                super.onEmtptyViewClicked(emptyView);
            }
        });
        pageStateManager.showContent();
    }

    private void getListData() {
        TutorModelImpl impl = new TutorModelImpl();

        // The page and category id are sent to the model as strings.
        impl.tutorList(page+"",cateId+"", new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                // Both are finished whichever gesture started the request, so neither header nor
                // footer is left spinning.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                // Unchecked cast: the callback's data is treated as a List<TutorBean>.
                List<TutorBean> listFrom = (List<TutorBean>) data;
                // Example: page 1 with 10 items goes to setRefreshData; page 1 with 0 items falls
                // to the else branch, after which the check below replaces content with the empty
                // view; page 3 with 0 items only calls setOnLoadMoreData and keeps content.
                if (page==1 && listFrom.size()>0){
                    mAdapter.setRefreshData(listFrom);
                    pageStateManager.showContent();
                }else {
                    mAdapter.setOnLoadMoreData(listFrom);

                    pageStateManager.showContent();
                }
                if (page==1){
                    if (listFrom.isEmpty()){
                        pageStateManager.showEmpty();
                    }
                }

            }

            @Override
            public void onError(Object data) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Example: a load-more from page 2 to 3 fails, so page returns to 2 and the next
                // pull-up asks for 3 again; page never drops below 1.
                if (page>1)
                    page--;
                // If the fragment is detached there is no activity to toast on, so the error is
                // dropped.
                if (getActivity()==null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The activity is checked again because the fragment can detach before the
                        // runnable runs.
                        if (data==null || getActivity()==null)
                            return;

                        ToastUtils.showShort(getActivity(),data.toString(),2);
                    }
                });

            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initViewExceptPresenter() {
        // 初始化多种页面状态View
        pageStateManager = MyPageManager.init(rootView.findViewById(R.id.smartRefreshLayout), new MyPageListener() {
            @Override
            protected void onReallyRetry() {

            }

            @Override
            public void onEmtptyViewClicked(View emptyView) {
                super.onEmtptyViewClicked(emptyView);
            }
        });
        pageStateManager.showContent();

        // initData runs first so mAdapter and the refresh listeners exist before the first
        // request's callback uses them.
        initData();
        getListData();
    }

    /**
     * 随机显示某一种页面状态
     */
    private void showRandomPageState() {
        pageStateManager.showLoading();
        // nextInt(3) yields 0, 1 or 2, and each value selects one of the three states below.
        int nextInt = new Random().nextInt(3);
        switch (nextInt) {
            case 0:
                pageStateManager.showError("error occured!!!!!!!!!!!!");
                break;
            case 1:
                pageStateManager.showEmpty("没有东西,惊喜不惊喜?\n你可以点击重试一下");
                break;
            case 2:
                pageStateManager.showContent();
                break;
        }
    }

    /**
     * 初始化展示数据
     */
    private void initData() {
        // 添加头部
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // 添加尾部
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // 下拉刷新时回调
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefreshData();
        });
        // 上拉加载更多时回调
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore();
        });
        // 添加QMUI右侧滚动提示区域
        QMUIRVDraggableScrollBar scrollBar = new QMUIRVDraggableScrollBar(0,0,0);
        scrollBar.setEnableScrollBarFadeInOut(true);
        scrollBar.attachToRecyclerView(mRecyclerView);
        // 动态调整Item宽度(充满)
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                RecyclerView.LayoutParams layoutParams =
                        new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                                RecyclerView.LayoutParams.WRAP_CONTENT);
                return layoutParams;
            }
        });
        mAdapter = new TutorAdaper(getActivity(), list);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {

                // The detail screen opens only when Utils.isFastClick() returns true.
                if (Utils.isFastClick()) {
                    try {

                        Intent intent=new Intent(getActivity(),TutorDetailActivity.class);
                        // pos indexes the adapter's current list, and the id is sent as a string
                        // under the "tutor_id" extra.
                        intent.putExtra("tutor_id","" + mAdapter.getList().get(pos).getId());
                        startActivity(intent);
                    }
                    catch (Exception e){

                    }
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // 数据初始化完毕
        onDataLoaded();

    }

    /**
     * 获取完毕第一页数据
     */
    private void onDataLoaded() {
        // 初始化完毕,加载第一页数据
        mAdapter.setData(list);
    }

    /**
     * 下拉刷新
     */
    private void onRefreshData() {
        // Resetting to 1 makes the callback take the replace path instead of loading more.
        page=1;

        getListData();

        // Scrolls to the top right away, before the response arrives.
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * 上拉加载
     */
    private void onLoadMore() {

        // The page advances before the request and is stepped back on error.
        page++;
        getListData();
        mAdapter.append(list);
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onError(String error) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(getActivity(),error,2);
            }
        });

    }

    @Override
    protected boolean canDragBack() {
        return false;
    }
}
