/*
 * Shows the signed-in user's class screen: a summary header of invite figures and a paged list of
 * invited classmates. onCreate binds the views, sets up the top bar and the list, sizes the header
 * to the screen width and then starts two model requests. inviteClass fills three summary text
 * lines, with the figures highlighted. getData loads one page of children into a shared list. The
 * page counter is shared by pull-to-refresh, load-more and the error path, and tapping a row opens
 * that classmate's detail screen.
 */
package com.android.talent.view.invite;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.InviteListAdaper;
import com.android.talent.bean.InviteListBean;
import com.android.talent.bean.InviteListTopBean;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.InviteModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.UIUtils;
import com.android.talent.util.pagemanager.MyPageListener;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.impl.SchoolmateDetailsActivity;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.view.impl.score.TvUtils;
import com.android.talent.widget.Loading;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class InviteListActivity extends InitPresenterBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_top_text)
    TextView tvTopText;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_list)
    LinearLayout llList;

    /**
     * This is the 1-based page sent by getData. Refresh sets it to 1 and load-more raises it,
     * while a failed load-more lowers it again so the same page is asked for next time.
     */
    private int page = 1;

    @Override
    protected IPresenter[] getPresenters() {
        // No presenters are registered; all data comes straight from the model held in impl.
        IPresenter[] iPresenters = new IPresenter[0];
        return iPresenters;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initViewExceptPresenter() {
        // Wraps the list container so it can switch between the content view and the empty view.
        // Retry does nothing here, and the content view is shown until the first response arrives.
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
    protected void initEvent() {

        // These supply the visual indicators for the refresh and load-more listeners that
        // initReclyView registers.
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getApplicationContext()));

    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.invite_activity_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields, so it must run before initTopBar, initReclyView and
        // the header sizing, which all use them.
        ButterKnife.bind(this);
        initTopBar();
        initReclyView();
        ViewGroup.LayoutParams layprams = tvTopText.getLayoutParams();
        // Gives the header a fixed 414:120 width-to-height ratio. For example, a 1080 px wide
        // screen gives 1080*120/414 = 313.04, truncated to 313 px.
        layprams.height = (int) (UIUtils.getScreenWidth(mActivity) * 1.0f * 120 / 414);
        tvTopText.setLayoutParams(layprams);

        // impl is assigned after initReclyView has registered listeners that use it, but before
        // the first getData call below.
        impl=new InviteModelImpl();
        // Loading covers only the summary request; getData starts right after without waiting for
        // this response.
        Loading.show(this);
        impl.inviteClass(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object obj) {
                Loading.dismiss();
                InviteListTopBean data=(InviteListTopBean)obj;
                // A null summary leaves the three text lines unchanged, though the loading
                // indicator has already been closed.
                if(data==null)
                {
                    return;
                }
                TvUtils.StringToSpannable one=TvUtils.create();
                one.addSsb("我邀请 ");
                // An empty child count or alumni count is shown as a highlighted 0. An empty level
                // or contribution value is left out, leaving only the surrounding text.
                if(!TextUtils.isEmpty(data.getChildCount())){
                    one.addSsbColor(""+data.getChildCount(), Color.parseColor("#FF6B22"));
                }else{
                    one.addSsbColor("0", Color.parseColor("#FF6B22"));
                }
                one.addSsb(" 位班级同学，用户等级为");
                if(TextUtils.isEmpty(data.getLevel())){

                }else{
                    one.addSsbColor(""+data.getLevel(), Color.parseColor("#FF6B22"));
                }

                one.showIn(tvOne,0);

                TvUtils.StringToSpannable two=TvUtils.create();
                two.addSsb("我的财学堂校友共 ");
                if(!TextUtils.isEmpty(data.getAlumnusSum())){
                    two.addSsbColor(""+data.getAlumnusSum(), Color.parseColor("#FF6B22"));
                }else{
                    two.addSsbColor("0", Color.parseColor("#FF6B22"));
                }
                two.addSsb(" 名");

                two.showIn(tvTwo,0);



                TvUtils.StringToSpannable three=TvUtils.create();
                three.addSsb("我的财学总贡献值");
                if(TextUtils.isEmpty(data.getSumContribution())){

                }else{
                    three.addSsbColor(""+data.getSumContribution(), Color.parseColor("#FF6B22"));
                }
                three.addSsb(", ");

                three.addSsb("小社群贡献值");
                if(TextUtils.isEmpty(data.getComContribution())){

                }else{
                    three.addSsbColor(""+data.getComContribution(), Color.parseColor("#FF6B22"));
                }

                three.showIn(tvThree,0);


            }

            @Override
            public void onError(Object obj) {
                Loading.dismiss();
                // The toast is posted to the UI thread whichever thread delivers onError. A null
                // error shows no toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (obj == null) {
                            return;
                        }
                        ToastUtils.showShort(mActivity, obj.toString(), 2);
                    }
                });
            }
        });
        getData();
    }


    InviteListAdaper adaper;
    List<InviteListBean> list = new ArrayList<>();

    private void initReclyView() {
        // The adapter is built on the same list instance that getData fills and that the click
        // handler indexes into by position.
        adaper = new InviteListAdaper(mActivity, list);

        // With vertical scrolling turned off, the RecyclerView never scrolls its own rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adaper);
        // Resetting to page 1 makes getData clear the list before adding the new rows.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });

        adaper.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                Intent intent = new Intent(mActivity, SchoolmateDetailsActivity.class);
                // The id is sent as a string extra under the key "id". pos indexes list, which is
                // the same data the adapter shows.
                intent.putExtra("id", ""+list.get(pos).getId());
                startActivity(intent);
            }
        });

    }

    private void getData() {
        impl.myChildren("" + page, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object obj) {
                // Both indicators are finished on every response, because it may answer either a
                // refresh or a load-more.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                List<InviteListBean> data = (List<InviteListBean>) obj;

                // Page 1 replaces the rows and later pages append. For example, a refresh with 10
                // rows followed by a load-more with 10 gives 20 rows, while an empty page 2 keeps
                // the 10 rows and leaves page at 2.
                if (page == 1) {
                    list.clear();
                }
                if (data != null && data.size() > 0) {
                    list.addAll(data);
                }
                // The empty view appears only when the whole list has no rows, so an empty later
                // page keeps the earlier rows visible.
                adaper.setData(list);
                if(list==null){
                    pageStateManager.showEmpty();
                }else if(list.size()>0){
                    pageStateManager.showContent();
                }else{
                    pageStateManager.showEmpty();
                }

            }

            @Override
            public void onError(Object obj) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                // Undoes the load-more increment so the next load-more asks for the same page;
                // page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(mActivity, obj.toString(), 2);
                    }
                });
            }
        });

    }

    private void initTopBar() {
        topbar.setTitle("我的班级").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The back button closes this screen without returning a result.
        topbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorTopBarBgTransparent));
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(v -> {
            mActivity.finish();
        });
    }

    /**
     * The model is shared by the summary request and every getData call; onCreate assigns it.
     */
    private InviteModelImpl impl;


}
