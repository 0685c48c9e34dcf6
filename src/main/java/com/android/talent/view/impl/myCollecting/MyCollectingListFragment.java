/*
 * Shows one category of collected items as a paged list with pull-to-refresh and load-more. The
 * category id, kept in cateId and in the fragment arguments, is sent with the current page number
 * to MyCollectingModelImpl. Its callback either replaces the adapter's rows (page 1) or appends
 * them (later pages), and switches the page-state manager between content and empty. Refresh
 * resets page to 1, load-more raises it, and a failed request steps it back. Tapping a row opens a
 * unit or article detail screen, depending on cateId.
 */
package com.android.talent.view.impl.myCollecting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.bean.MyCollectingBean;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.MyCollectingModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.Utils;
import com.android.talent.util.pagemanager.MyPageListener;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.impl.UnitDetailActivity;
import com.android.talent.view.impl.fragment.BaseFragment;
import com.android.talent.view.knowledge.article.ArticleDetailActivity;
import com.qmuiteam.qmui.recyclerView.QMUIRVDraggableScrollBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

//具体fragment界面
public class MyCollectingListFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Rows shown in the RecyclerView; built in initData over the list field and fed by
     * getListData's callback.
     */
    private BaseRecyclerAdapter<MyCollectingBean> mAdapter;
    /**
     * Selects the data set: it is sent as the request's first argument, and when it equals 1, row
     * taps open UnitDetailActivity instead of ArticleDetailActivity.
     */
    private int cateId;
    /**
     * The system restores the fragment through this one; onCreate then reads the id back from the
     * arguments.
     */
    public MyCollectingListFragment() {
    }

    /**
     * Keeps the id both in the field and in the arguments, so an instance restored through the
     * no-argument constructor still gets it.
     */
    public MyCollectingListFragment(int id){
        cateId=id;
        putIdArgument(id);
    }
    List<MyCollectingBean> list=new ArrayList<>();
    /**
     * 1-based number of the page the next request asks for.
     */
    int page=1;

    @Override
    protected boolean canDragBack() {
        return false;

    }

    @Override
    protected int getContentView() {
        return R.layout.knowledge_tutor_fragment_inner;
    }

    @Override
    protected IPresenter[] getPresenters() {
        IPresenter[] presenters={

        };
        return presenters;
    }

    @Override
    protected void onInitPresenters() {
        // Wraps the ll_list view so the fragment can switch it among content, empty and other
        // states; it starts on content.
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
        // Fetches the first page as soon as the fragment is created, while page is still 1.
        getListData();

    }
    private void getListData(){
        final MyCollectingModelImpl impl=new MyCollectingModelImpl();
        // Both numbers go out as strings built by concatenation, e.g. cateId 2 and page 3 become
        // "2" and "3".
        impl.rewardScoreList(""+cateId, ""+page, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                // Both spinners are stopped on every response, whichever gesture started the
                // request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                List<MyCollectingBean> listFrom = (List<MyCollectingBean>) data;
                // Page above 1: the rows are appended. Page 1: a non-empty result replaces all
                // rows, and an empty one appends nothing, after which the check below shows the
                // empty view.
                if((page!=1)){
                    mAdapter.setOnLoadMoreData(listFrom);
                    pageStateManager.showContent();
                }else{
                    if(listFrom.size()>0){
                        mAdapter.setRefreshData(listFrom);
                        pageStateManager.showContent();
                    }else{
                        mAdapter.setOnLoadMoreData(listFrom);
                        pageStateManager.showContent();
                    }
                }

                if(page==1){
                    if(listFrom.isEmpty()){
                        pageStateManager.showEmpty();
                    }
                }
            }

            @Override
            public void onError(Object data) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; e.g. a failed page 3 leaves page at 2. Page 1 is never lowered.
                if (page > 1) {
                    page -= 1;
                }
                final Activity activity = getActivity();
                // No toast is shown once the fragment is detached from its activity.
                if (activity == null) {
                    return;
                }
                // Posting to the UI thread keeps the toast valid whichever thread the callback
                // runs on.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(activity, data.toString(),2);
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
        // Same setup as in onInitPresenters, but ll_list is looked up under rootView.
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
    // Shows a randomly chosen page state: error, empty or content
    private void showRandomState() {
        // The loading view shown first is replaced at once by one of three states chosen by
        // nextInt(3).
        pageStateManager.showLoading();

        int state =new Random().nextInt(3);
        switch (state) {
            case 0:
                pageStateManager.showError("error occured!!!!!!!!!!!!");
                break;
            case 1:
                pageStateManager.showEmpty("没有东西,惊喜不惊喜?\n你可以点击重试一下");
                break;
            case 2:
                pageStateManager.showContent();
                break;
            default:
                break;
        }
    }



    private void initData() {
        // Both gestures go through handlers that set page before fetching.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefreshData();

        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore();

        });
        QMUIRVDraggableScrollBar scrollBar = new QMUIRVDraggableScrollBar(0, 0, 0);
        scrollBar.setEnableScrollBarFadeInOut(true);
        scrollBar.attachToRecyclerView(mRecyclerView);
        // Row views without their own layout params fill the width and wrap their height.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });
        mAdapter = new MyCollectingAdaper(getActivity(),cateId,list);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                // A click is dropped when Utils.isFastClick() returns false.
                if (!Utils.isFastClick()){
                    return;
                }

                // Any exception while reading the tapped row or starting the activity ends the
                // click with nothing opened.
                try {
                    if(cateId==1){
                        Intent intent = new Intent(getActivity(), UnitDetailActivity.class);
                        // Units get their s_id under "Unit_id" together with the row position;
                        // articles get their article id as a string under "id".
                        intent.putExtra("Unit_id", mAdapter.getList().get(pos).getS_id());

                        intent.putExtra("position",pos);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                        intent.putExtra("id", "" + mAdapter.getList().get(pos).getArticle_id());
                        startActivity(intent);
                    }
                }catch (Exception e){return;}
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        onDataLoaded();
    }
    private void onDataLoaded() {
        mAdapter.setData(list);
    }

    private void onRefreshData() {
        // Reset before the request so the callback treats the result as a full replacement of the
        // rows.
        page=1;
        smartRefreshLayout.finishRefresh();
        getListData();
        // Jumps back to the first row while the new page loads.
        mRecyclerView.scrollToPosition(0);
    }

    private void onLoadMore() {
        // The page goes up here or back to 1 on refresh; a failed load steps it back by one.
        page+=1;
        // The footer spinner is stopped right away; the callback stops it again when the response
        // arrives.
        smartRefreshLayout.finishLoadMore();

        getListData();

        mAdapter.append(list);

    }




    @Override
    public void onClick(View v) {

    }

    @Override
    public void onError(final String error) {
        // Posts to the UI thread; a null or empty message shows nothing.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(TextUtils.isEmpty(error)) return;
                ToastUtils.showShort(getActivity(), error,2);
            }
        });
    }
}
