/*
 * Shows a tutor's learning summary figures and a paged list of footprint records, and reports how
 * social shares turn out. Setup reads the tutor id from the intent and asks the presenter for the
 * summary and for page 1; the presenter answers through getLearningFootprintData,
 * getLearningFootprintListData or onError. The page field is shared state: a refresh resets it to
 * 1, load-more raises it, and a failed load-more steps it back. Share requests pass through
 * ShareHandler to JShareInterface, and its listener reports success through a model call and
 * failure or cancel through ToastHandler toasts.
 */
package com.android.talent.view.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.android.utils.Logger;

import com.android.talent.MyAPP;
import com.android.talent.R;
import com.android.talent.adapter.LearningFootpintAdaper;
import com.android.talent.bean.LearningFootprintListResult;
import com.android.talent.bean.LearningFootprintResult;
import com.android.talent.bean.Share;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.AboutAndHelpModelImpl;
import com.android.talent.presenter.ILearningFootprintPresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.LearningFootprintPresenterImpl;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.UIUtils;
import com.android.talent.view.ILearningFootprintView;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.widget.Loading;
import com.android.talent.widget.MyItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qmuiteam.qmui.recyclerView.QMUIRVDraggableScrollBar;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LearningFootprintActivity extends InitPresenterBaseActivity implements ILearningFootprintView {

    @BindView(R.id.qmui_learning_foo_topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.tv_learning_foot1)
    TextView tv_learning_foot1;
    @BindView(R.id.tv_learning_foot2)
    TextView tv_learning_foot2;
    @BindView(R.id.tv_learning_foot3)
    TextView tv_learning_foot3;
    @BindView(R.id.tv_learning_foot4)
    TextView tv_learning_foot4;
    @BindView(R.id.tv_learning_foot5)
    TextView tv_learning_foot5;
    @BindView(R.id.ll_smartrefreshLayout)
    SmartRefreshLayout ll_smartrefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private LearningFootpintAdaper mAdapter;
    private ILearningFootprintPresenter presenter;
    /**
     * Read once from the "tutor_id" intent extra and passed unchanged to both presenter requests.
     */
    String tutor_id;
    /**
     * One-based number of the list page most recently requested; getListData sends it as a decimal
     * string.
     */
    int page=1;
    /**
     * The single list instance given to the adapter; a page-1 response clears it and later pages
     * append to it.
     */
    ArrayList<LearningFootprintListResult.DataBean> list= new ArrayList<>();
    MyItemDecoration gridItemDecoration;
    /**
     * Stays null until a summary with share data arrives; ShareHandler reads its name and link
     * from it.
     */
    Share shareData;
    AboutAndHelpModelImpl imp;
    private BottomSheetDialog shareDialog;
    /**
     * Built while the activity is constructed, so it is bound to the main thread's looper and its
     * toasts run there even when the share listener fires elsewhere.
     */
    private Handler handler = new ToastHandler(this);

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_learning_footprint);
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Assigning the field inside the array keeps the same instance the base class receives, so
        // onInitPresenters and the request methods use that presenter.
        return new IPresenter[]{presenter = new LearningFootprintPresenterImpl()};
    }

    @Override
    protected void onInitPresenters() {
        presenter.init(this);
    }

    @Override
    protected void initViewExceptPresenter() {
        tutor_id=getIntent().getStringExtra("tutor_id");
        this.user = MyAPP.getInstance().getUser_2();
        initTopBar();
        Loading.show(this);
        presenter.getLearningFootprintResult(tutor_id);
        // initData must run before getListData because it creates mAdapter, which the list
        // callback calls setData on.
        initData();
        getListData();
    }




    @Override
    protected void initEvent() {

    }

    @Override
    public void getLearningFootprintData(LearningFootprintResult learningFootprintResult) {
        // With no share data the existing shareData value is kept, so it remains null on first
        // load.
        if (learningFootprintResult.getShareData()==null){

        }else {
            shareData = new Share(learningFootprintResult.getShareData().getTitle(), learningFootprintResult.getShareData().getImges(),learningFootprintResult.getShareData().getLink());
        }


        tv_learning_foot1.setText(learningFootprintResult.getLearnTime());
        tv_learning_foot2.setText(learningFootprintResult.getDays());
        tv_learning_foot3.setText(learningFootprintResult.getAllLearnTime());
        // Appending an empty string turns the value into a String, so setText takes the text
        // overload rather than one that treats an int as a resource id.
        tv_learning_foot4.setText(learningFootprintResult.getDedication()+"");
        tv_learning_foot5.setText(learningFootprintResult.getAllDedication());
    }

    @Override
    public void getLearningFootprintListData(ArrayList<LearningFootprintListResult.DataBean> learningFootprintListResult) {
        List<LearningFootprintListResult.DataBean> listFrom = learningFootprintListResult;
        // Page 1 means a first load or a pull-to-refresh: the refresh indicator ends and the list
        // is cleared so the results replace old rows. Any later page ends the load-more indicator
        // and appends.
        if (page == 1) {
            ll_smartrefreshLayout.finishRefresh();
            list.clear();
        } else {
            ll_smartrefreshLayout.finishLoadMore();
        }
        // A null or empty page adds nothing, but the adapter is still updated, so a refresh that
        // returns nothing leaves the list empty.
        if(listFrom == null){

        }else if(listFrom.size()<=0){

        }else {
            list.addAll(listFrom);
        }

        mAdapter.setData(list);
    }

    private void initTopBar() {
        mTopBar.setTitle("学习足迹").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The back button simply finishes the activity.
        mTopBar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });

    }

    private void getListData() {
        // The page goes as a string; for example page 2 is sent as "2".
        presenter.getLearningFootprintListResult(tutor_id,page+"");
    }
    private void initData() {
        ll_smartrefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                onLoadMore1();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });
        QMUIRVDraggableScrollBar qmuirvDraggableScrollBar = new QMUIRVDraggableScrollBar(0, 0, 0);
        qmuirvDraggableScrollBar.setEnableScrollBarFadeInOut(true);
        qmuirvDraggableScrollBar.attachToRecyclerView(mRecyclerView);
        // Uses the nested LayoutManager so rows get full width and wrapped height by default.
        mRecyclerView.setLayoutManager(new LayoutManager(this, UIUtils.getContext()));

        // The decoration is created only once and reused if this field is already set.
        if (gridItemDecoration == null) {
            gridItemDecoration = new MyItemDecoration(this, DividerItemDecoration.VERTICAL);
        }
        gridItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        mRecyclerView.addItemDecoration(gridItemDecoration);
        // Turning nested scrolling off lets the list scroll smoothly when it sits inside another
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new LearningFootpintAdaper(this, list);
        mRecyclerView.setAdapter(mAdapter);
        // Shows the list in its current, initially empty, state before the first page arrives.
        onDataLoaded();
    }

    private void onDataLoaded() {
        mAdapter.setData(list);
    }
    /**
     * Linear layout manager whose default row params are full width and content height.
     */
    static class LayoutManager extends LinearLayoutManager {
        final LearningFootprintActivity activity;
        LayoutManager(LearningFootprintActivity activity, Context context) {
            super(context);
            this.activity = activity;
        }

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Load-more raises the page before requesting it. For example, after a refresh page is 1, a
     * swipe makes it 2 and requests "2"; if that fails, onError brings it back to 1 so the next
     * swipe asks for "2" again.
     */
    protected void onLoadMore1() {
        page++;
        getListData();
    }

    /**
     * page above 1 means a load-more request failed, so only that indicator is ended with failure
     * and page is stepped back so the next load-more asks for the same page again.
     * Otherwise the refresh indicator is ended.
     */
    @Override
    public void onError(String text) {
        super.onError(text);
        Toast(text, 2);
        if (page > 1) {
            page--;
            ll_smartrefreshLayout.finishLoadMore(false);
        } else {
            ll_smartrefreshLayout.finishRefresh(false);
        }

    }


    /**
     * Resetting the page first makes the list callback treat the response as page 1 and replace
     * the rows; the list also jumps back to its top.
     */
    protected void onRefreshData() {
        page = 1;
        getListData();
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Reports a completed share to the backend through AboutAndHelpModelImpl, creating the model
     * lazily on first use and showing the loading indicator until the callback returns.
     */
    private void isShareSucces(){
        if (imp==null){
            imp=new AboutAndHelpModelImpl();
        }
        Loading.show(this);
        imp.shareObj("18","", new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                // With null data only the loading indicator is dismissed; otherwise the data's
                // text is shown as a toast.
                if (data==null){
                }else{
                    ToastUtils.showShort(LearningFootprintActivity.this.mActivity, data.toString(), 1);

                }
            }
            @Override
            public void onError(Object data) {
                Loading.dismiss();
                // The error toast is posted to the UI thread because the callback's thread is not
                // fixed by this code.
                LearningFootprintActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (data==null){
                        }else{
                            ToastUtils.showShort(LearningFootprintActivity.this.mActivity, data.toString(), 2);

                        }
                    }
                });

            }
        });

    }

    /**
     * Receives the outcome of each JShareInterface.share call made by ShareHandler.
     */
    PlatActionListener mPlatActionListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            isShareSucces();


        }

        @Override
        public void onError(Platform platform, int action, int errorCode, final Throwable error) {
            // Without a handler the outcome is dropped and no toast appears.
            if (handler == null) {
                return;
            } else {
                Message message = handler.obtainMessage();
                // The message joins the throwable's message, or an empty string when there is no
                // throwable, with the error code after a separator.
                message.obj = "分享失败:" + (error != null ? error.getMessage() : "") + "---" + errorCode;
                Logger.dd(TAG, message.obj + "");
                handler.sendMessage(message);
            }

        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (handler == null) {
                return;
            } else {
                Message message = handler.obtainMessage();
                message.obj = "分享取消";
                handler.sendMessage(message);
            }

        }
    };

    /**
     * Built the same way as handler, so share requests sent to it run on the main thread.
     */
    Handler handler5 = new ShareHandler(this);
    /**
     * Shows msg.obj as a short toast and dismisses the loading indicator, which ends any
     * share-related loading state.
     */
    static class ToastHandler extends Handler {
        final LearningFootprintActivity activity;

        ToastHandler(LearningFootprintActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Every sender in this class puts a String in obj, so the cast holds for those
            // messages.
            String toast = (String) msg.obj;
            Toast.makeText(activity.mActivity, toast, Toast.LENGTH_SHORT).show();
            Loading.dismiss();
        }
    }


    static class ShareHandler extends Handler {
        final LearningFootprintActivity activity;

        ShareHandler(LearningFootprintActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String platform;
            ShareParams shareParams = new ShareParams();
            // msg.what picks the target platform. Each case fills the same params: title and link
            // from shareData, share type 3, and msg.obj cast to String as the image path. Any
            // other value sends nothing.
            switch (msg.what) {
                case 555:
                    //微信好友分享
                    platform = "Wechat";
                    shareParams.setTitle(activity.shareData.getName());
                    shareParams.setShareType(3);
                    shareParams.setUrl(activity.shareData.getShareLink());
                    shareParams.setImagePath((String)msg.obj);
                    JShareInterface.share(platform, shareParams, activity.mPlatActionListener);
                    break;
                case 666:
                    //朋友圈分享
                    platform = "WechatMoments";
                    shareParams.setTitle(activity.shareData.getName());
                    shareParams.setShareType(3);
                    shareParams.setUrl(activity.shareData.getShareLink());
                    shareParams.setImagePath((String)msg.obj);
                    JShareInterface.share(platform, shareParams, activity.mPlatActionListener);
                    break;
                case 777:
                    platform = "SinaWeibo";
                    shareParams.setTitle(activity.shareData.getName());
                    shareParams.setShareType(3);
                    shareParams.setUrl(activity.shareData.getShareLink());
                    shareParams.setImagePath((String)msg.obj);
                    JShareInterface.share(platform, shareParams, activity.mPlatActionListener);
                    break;
                case 888:
                    platform = "QQ";
                    shareParams.setTitle(activity.shareData.getName());
                    shareParams.setShareType(3);
                    shareParams.setUrl(activity.shareData.getShareLink());
                    shareParams.setImagePath((String)msg.obj);
                    JShareInterface.share(platform, shareParams, activity.mPlatActionListener);
                    break;
                default:
                    break;
            }
        }
    }
}
