/*
 * Shows a paged list of history items for one category, fetched through
 * HistoryTwinsModelImpl.HistoryList. The category id is stored in the fragment arguments and read
 * back in onCreate, which also starts the first request. initViewExceptPresenter and initData then
 * wire up the refresh layout, scrollbar and adapter. Pull-to-refresh sets page to 1, and load-more
 * raises it before calling getListData. The shared callback either replaces the adapter data or
 * appends to it, and on failure it moves page back one step. Tapping an item opens
 * ProductionUczonoCardActivity with that item's id.
 */
package com.android.talent.view.dailyscholarship;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.adapter.HistoryTwinsAdaper;
import com.android.talent.bean.HistoryTwinsBean;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.HistoryTwinsModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.IntentUtil;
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

public class HistoryTwinsFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Category sent with every request; onCreate overwrites it from the arguments, so it survives
     * recreation through the empty constructor.
     */
    private int cateId;

    /**
     * The system restores the fragment through this one; onCreate then reads the id back from the
     * arguments.
     */
    public HistoryTwinsFragment() {
    }

    /**
     * Also puts the id into the arguments, because onCreate reads cateId only from there.
     */
    public HistoryTwinsFragment(int cateId) {
        this.cateId = cateId;
        putIdArgument(cateId);
    }

    /**
     * Backing list handed to the adapter when it is built and again through setData and append.
     */
    List<HistoryTwinsBean.DataBean> list = new ArrayList<>();

    /**
     * One-based number of the page last requested; 1 means a refresh, and any higher value means a
     * load-more.
     */
    int page = 1;

    private HistoryTwinsAdaper mAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected int getContentView() {
        return R.layout.knowledge_tutor_fragment_inner;
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {
        // Wraps the ll_list container in a page state manager whose retry does nothing, and starts
        // it in the content state.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the category before the first request, which reads cateId when it builds its
        // arguments.
        cateId = getIdArgument();
        getListData();
    }

    private void getListData() {
        HistoryTwinsModelImpl historyTwinsModel = new HistoryTwinsModelImpl();
        // Category and page go as decimal strings. For example, page 2 in category 15 is sent as
        // "15" and "2".
        historyTwinsModel.HistoryList(cateId + "", page + "", new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                // Both indicators are stopped whichever gesture started the request, so neither
                // keeps spinning.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                List<HistoryTwinsBean.DataBean> listFrom = (List<HistoryTwinsBean.DataBean>) data;
                // Only a non-empty first page replaces the adapter data; every other result is
                // appended, including an empty later page, which appends nothing and keeps the
                // content shown.
                if (page == 1 && listFrom.size() > 0) {
                    mAdapter.setRefreshData(listFrom);
                    pageStateManager.showContent();
                } else {
                    mAdapter.setOnLoadMoreData(listFrom);
                    pageStateManager.showContent();
                }

                // An empty first page goes through the else branch above and then ends on the
                // empty state, overriding the showContent just called.
                if (page == 1 && listFrom.isEmpty()) {
                    pageStateManager.showEmpty();
                }
            }

            @Override
            public void onError(Object data) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Moves the page back so the next load-more asks for the failed page again. For
                // example, a failure on page 3 leaves page at 2, and the next swipe requests 3
                // again; page never drops below 1.
                if (page > 1) {
                    page -= 1;
                }
                // The toast needs a live activity, so the message is dropped when the fragment is
                // detached; otherwise it is posted to the UI thread.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An error with no payload shows nothing.
                        if (data == null) {
                            return;
                        }
                        ToastUtils.showShort(getActivity(), data.toString(), 2);
                    }
                });
            }
        });
    }


    @Override
    protected void initEvent() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    protected void initViewExceptPresenter() {
        pageStateManager = MyPageManager.init(rootView.findViewById(R.id.ll_list), new MyPageListener() {
            @Override
            protected void onReallyRetry() {

            }

            @Override
            public void onEmtptyViewClicked(View emptyView) {
                super.onEmtptyViewClicked(emptyView);
            }
        });
        pageStateManager.showContent();
        initData();

    }

    /**
     * Shows the loading state and then at once one of three states picked by nextInt(3): error,
     * empty with a retry hint, or content.
     */
    private void showRandomPageState() {
        pageStateManager.showLoading();
        switch (new Random().nextInt(3)) {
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

    private void initData() {
        // Both gestures lead to getListData through onRefreshData and onLoadMore, which set page
        // first.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefreshData());
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore());

        QMUIRVDraggableScrollBar dragBar = new QMUIRVDraggableScrollBar(0, 0, 0);
        dragBar.setEnableScrollBarFadeInOut(true);
        dragBar.attachToRecyclerView(mRecyclerView);
        // Overrides the default layout params so that item views without their own params fill the
        // width and wrap their height.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        mAdapter = new HistoryTwinsAdaper(getActivity(), list);
        mAdapter.setOnHistoryClickListener(new HistoryTwinsAdaper.OnHistoryClickListener() {
            @Override
            public void onHistoryClick(View itemView, int pos) {
                // Opens the card only when Utils.isFastClick() returns true; the id goes in as a
                // decimal string under the key "id".
                if (Utils.isFastClick()) {
                    int id = mAdapter.getList().get(pos).getId();
                    IntentUtil.startActivity(getActivity(), ProductionUczonoCardActivity.class, "id", id + "");
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        onDataLoaded();
    }

    private void onDataLoaded() {
        mAdapter.setData(list);
    }

    /**
     * page must be reset before getListData, because the request reads it when it is built; the
     * list then jumps back to the top.
     */
    private void onRefreshData() {
        page = 1;
        getListData();
        mRecyclerView.scrollToPosition(0);
    }

    private void onLoadMore() {
        page += 1;
        getListData();
        mAdapter.append(list);
    }


    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Shows the error text as a toast on the UI thread, and does nothing once the fragment has no
     * activity.
     */
    @Override
    public void onError(String error) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(getActivity(), error, 2);
            }
        });
    }


}
