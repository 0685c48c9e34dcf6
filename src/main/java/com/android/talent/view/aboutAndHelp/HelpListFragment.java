/*
 * Shows a paged, pull-to-refresh list of help entries for one category and opens a tapped entry's
 * page in a web view. onCreate starts the first fetch. initViewExceptPresenter wires up the
 * refresh layout, recycler view and adapter. The refresh and load-more gestures reset or advance
 * the shared page counter and then call getListData again. Its callback either replaces or extends
 * the adapter's items, switches the page-state manager between content and empty, and steps the
 * counter back when a request fails.
 */
package com.android.talent.view.aboutAndHelp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.HelpAdaper;
import com.android.talent.bean.HelpBean;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.AboutAndHelpModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.Utils;
import com.android.talent.util.pagemanager.MyPageListener;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.impl.base.WebViewUrlActivity;
import com.android.talent.view.impl.fragment.BaseFragment;
import com.qmuiteam.qmui.recyclerView.QMUIRVDraggableScrollBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HelpListFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * List given to the adapter when it is built; fetched items reach the adapter through
     * setRefreshData and setOnLoadMoreData, not through this list.
     */
    List<HelpBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<HelpBean> mAdapter;
    /**
     * 1-based number of the last requested page; refresh sets it to 1, load-more increments it,
     * and a failed request above page 1 steps it back.
     */
    int page = 1;

    /**
     * Category sent with every fetch; it is read back from the arguments in onCreate, so it is
     * also set when the empty constructor was used.
     */
    private  int cateId;

    /**
     * The system restores the fragment through this one; onCreate then reads the id back from the
     * arguments.
     */
    public HelpListFragment() {
    }

    public HelpListFragment(int id) {
        this.cateId = id;
        // Keeps the id both in the field and in the arguments that onCreate reads back.
        putIdArgument(id);
    }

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
        // Wraps the list container so loading, empty and error states can replace it; the retry
        // and empty-click hooks add nothing beyond the base listener.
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
        cateId = getIdArgument();
        getListData();
    }


    private void getListData() {
        AboutAndHelpModelImpl model = new AboutAndHelpModelImpl();
        // Category and page are sent as decimal strings; for example, page 3 of category 12
        // becomes "12" and "3".
        model.helpList("" + cateId, "" + page, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {

                // Both are finished because this one callback serves pull-to-refresh and load-more
                // alike.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                List<HelpBean> listFrom = (List<HelpBean>) data;
                // A non-empty first page replaces the items; anything else goes to the append
                // path. For example, page 3 returning two entries appends them, while page 1
                // returning none appends nothing and then falls into the empty state below.
                if (page == 1 && listFrom.size() > 0) {
                    mAdapter.setRefreshData(listFrom);
                    pageStateManager.showContent();

                } else {
                    mAdapter.setOnLoadMoreData(listFrom);
                    pageStateManager.showContent();
                }

                if (page == 1 && listFrom.isEmpty()) {
                    pageStateManager.showEmpty();
                }

            }

            @Override
            public void onError(Object data) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Rolling back keeps the next load-more on the failed page: if going from page 2
                // to 3 fails, page returns to 2 and the next swipe asks for 3 again.
                if (page > 1) {
                    page -= 1;
                }
                // The callback can arrive when the fragment has no activity to post the toast to.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null error shows nothing.
                        if (data == null) {
                        } else {
                            ToastUtils.showShort(getActivity(), data.toString(), 2);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initEvent() {
        // The header and footer are the indicators drawn during pull-to-refresh and load-more.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

    }


    @Override
    protected void initViewExceptPresenter() {
        // Same page-state setup as in onInitPresenters, here looked up from the root view,
        // followed by the list wiring in initData.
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
     * Shows loading, then one of error, empty or content, picked at random with equal chance.
     */
    private void showRandomPageState() {
        pageStateManager.showLoading();
        Random random = new Random();
        switch (random.nextInt(3)) {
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

    @Override
    public void onClick(View v) {
    }


    /**
     * Shows an error message as a short toast on the UI thread; null or empty messages are
     * ignored.
     */
    @Override
    public void onError(String error) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(error)) {

                } else {
                    ToastUtils.showShort(getActivity(), error, 2);
                }
            }
        });
    }


    /**
     * 禁止QMUIFragment滑动返回
     */
    @Override
    protected boolean canDragBack() {
        return false;
    }



    private void initData() {
        smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            onRefreshData();
        });
        smartRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            onLoadMore();
        });
        QMUIRVDraggableScrollBar scrollBar = new QMUIRVDraggableScrollBar(0, 0, 0);
        scrollBar.setEnableScrollBarFadeInOut(true);
        scrollBar.attachToRecyclerView(mRecyclerView);
        // Overriding the default layout params makes each row fill the list width and wrap its
        // content height.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        mAdapter = new HelpAdaper(getActivity(), list);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Taps are acted on only when Utils.isFastClick returns true.
                if (Utils.isFastClick()) {
                    try {
                        Intent intent = new Intent(getActivity(), WebViewUrlActivity.class);
                        // Title and url come from the adapter's current list at the tapped
                        // position; concatenating with an empty string makes each extra a String,
                        // so a null value is sent as the text null. Any exception, such as a
                        // position outside the list, is caught and ignored.
                        intent.putExtra("title", "" + mAdapter.getList().get(position).getTitle());
                        intent.putExtra("urls", "" + mAdapter.getList().get(position).getUrl());
                        startActivity(intent);

                    } catch (Exception e) {
                    }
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
     * Resets to page 1 and scrolls to the top; the success callback then replaces the items with
     * the fetched page.
     */
    private void onRefreshData() {
        page = 1;
        getListData();
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Advances the page before fetching so the request asks for the next page; the error callback
     * undoes the increment if it fails.
     */
    private void onLoadMore() {
        page++;
        getListData();
        mAdapter.append(list);
    }
}
