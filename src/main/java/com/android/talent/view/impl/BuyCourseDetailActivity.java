/*
 * Shows a purchased course as a header, filled by one presenter call, and a paged list of units,
 * filled by another, with a share menu in the collapsing top bar. Start-up reads the course id
 * from the intent, builds the bar, the page manager and the list, then requests the header and the
 * first page. The presenter answers through getDataTitle, getCourseData and onError. Paging state
 * lives in page and isLoading, which onLoadMore, getCourseData and onError share, and
 * buyCourseDetails backs both the adapter and the click handlers. Sharing needs the shareData
 * built from the header: the first two menu entries save the cover image on a worker thread,
 * handler5 passes it to JShareInterface, and a completed share is reported to the server through
 * AboutAndHelpModelImpl.
 */
package com.android.talent.view.impl;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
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
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.RecyclerViewHolder;
import com.android.talent.bean.BuyCourseTitle;
import com.android.talent.bean.Share;
import com.android.talent.bean.UnitDetail;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.AboutAndHelpModelImpl;
import com.android.talent.presenter.IBuyCourseDetailPresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.BuyCourseDetailPresenterImpl;
import com.android.talent.util.FormatUtil;
import com.android.talent.util.GlideRoundTransform;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.PictureUtils;
import com.android.talent.util.ShareUtil;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.UIUtils;
import com.android.talent.util.Utils;
import com.android.talent.util.pagemanager.MyPageListener;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.IBuyCourseDetailView;
import com.android.talent.view.impl.base.BaseListActivityNew;
import com.android.talent.widget.Loading;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * decription: 课程购买详情
 */
public class BuyCourseDetailActivity extends BaseListActivityNew implements View.OnClickListener, IBuyCourseDetailView {


    /**
     * Created in getPresenters and initialised in onInitPresenters. Every data request in this
     * screen goes through it, and its replies come back through the IBuyCourseDetailView callbacks
     * below.
     */
    private IBuyCourseDetailPresenter presenter;

    //用于分享的数据
    Share shareData;
    /**
     * Built on the first tap of the share button and reused after that, so the sheet and its
     * listener are created once per activity.
     */
    private BottomSheetDialog shareDialog;

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_buy_course_detail);
    }


    @BindView(R.id.topbar)
    QMUITopBar mTopBar;//导航栏
    @BindView(R.id.sv)
    NestedScrollView sv;
    @BindView(R.id.collapsing_topbar_layout)
    QMUICollapsingTopBarLayout qmuiCollapsingTopBarLayout;//自定义包含导航栏的内容
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;//含上下的Name
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;//含上下的老师
    @BindView(R.id.tv_people_num1)
    TextView tvPeopleNum1;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;//规则：0人加入学习
    @BindView(R.id.tv_play_all)
    TextView tvPlayAll;
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;//规则：共N讲
    @BindView(R.id.tv_credit)
    TextView tvCredit;//规则：N学分
    @BindView(R.id.tv_period)
    TextView tvPeriod;//规则：N天
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;//规则：课程列表：N
    @BindView(R.id.tv_progress)
    TextView tvProgress;//规则：N%
    @BindView(R.id.iv_img)
    ImageView ivImg;

    /**
     * Created the first time isShareSucces runs, then reused for later share reports.
     */
    AboutAndHelpModelImpl imp;


    //获取传递过来的课程id
    private int course_id;


    /**
     * Starts with no data; getCourseData gives it the current buyCourseDetails list after each
     * reply.
     */
    private BaseRecyclerAdapter<UnitDetail> mAdapter;


    //清空已有的课程列表后重新请求
    private void getData() {
        // Setting the list to null makes the next getCourseData replace rather than append, so a
        // refresh does not stack page 1 on top of the old rows.
        if (buyCourseDetails != null) {
            buyCourseDetails.clear();
            buyCourseDetails = null;
        }
        allGet();
    }

    @Override
    protected IPresenter[] getPresenters() {
        // The field is assigned inside the array initialiser, so presenter is set as soon as the
        // base class asks for the presenters, and onInitPresenters can then call init on it.
        IPresenter[] presenters = {
                presenter = new BuyCourseDetailPresenterImpl()
        };
        return presenters;
    }

    @Override
    protected void onInitPresenters() {
        presenter.init(this);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Only the play-all text uses this activity as its click listener; the top-bar buttons and
        // the list rows have their own listeners.
        tvPlayAll.setOnClickListener(this);

    }

    @Override
    protected void onLoadMore() {
        // isLoading blocks a second load-more while one is in flight; getCourseData, onError and
        // onRefreshData clear it. Example: page is 1, a scroll raises it to 2 and sends the
        // request, and further scrolls do nothing until that reply or its error arrives.
        if (isLoading) {
        } else {
            isLoading = true;
            page++;
            allGet();
        }
    }

    private void allGet() {
        // The course id is sent as a decimal string; if the intent carried no courseId it is 0
        // here.
        presenter.getBuyCourseData(course_id + "", page);
    }

    @Override
    protected void onRefreshData() {
        // Clearing isLoading first means a pending load-more never blocks a refresh, and page goes
        // back to 1 before getData sends the request.
        isLoading = false;
        page = 1;
        //请求网络获取数据
        getData();
    }

    @Override
    protected int setRecyDividerHeight() {
        // The base class adds no divider height; initClass adds its own DividerItemDecoration.
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.tv_play_all:
                //列表还没有数据时不跳转
                if (buyCourseDetails == null || buyCourseDetails.isEmpty()) {
                    break;
                }
                // Opens the first unit, passing its id and index 0 in the same extras that a row
                // click uses.
                Intent intent = new Intent(mActivity, UnitDetailActivity.class);
                intent.putExtra("Unit_id", buyCourseDetails.get(0).getId());
                intent.putExtra("position", 0);//表示第一个元素
                startActivity(intent);
                break;
        }
    }

    //默认数据，都应该在这里进行加载
    @Override
    protected void initViewExceptPresenter() {
        // Order matters here: course_id must be read before any request is built, and initClass
        // must create mAdapter before getData, because getCourseData calls mAdapter.setData when
        // the reply arrives.
        super.initViewExceptPresenter();
        this.user = MyAPP.getInstance().getUser_2();
        this.course_id = getIntent().getIntExtra("courseId", 0);
        initTopBar();
        initPageManager();
        initClass();
        // The header is requested on its own; its reply goes to getDataTitle, while the list reply
        // goes to getCourseData.
        presenter.getBuyCourseTitle(course_id + "");
        getData();
    }


    /**
     * Backs the adapter and the click handlers. It is null between a refresh and the next reply,
     * which getCourseData and the play-all click both check for.
     */
    private ArrayList<UnitDetail> buyCourseDetails = new ArrayList<>();


    private void initClass() {
        // The anonymous manager overrides only the default layout params, so rows fill the width
        // and wrap their height.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity) {

            //子项宽度match_parent，高度自适应
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                return params;
            }
        });
        mAdapter = new BaseRecyclerAdapter<UnitDetail>(mActivity, null) {

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_lv_buy_course_detail;
            }

            @Override
            public void bindData(RecyclerViewHolder holder, int position, UnitDetail item) {
                //课程名称
                holder.setText(R.id.tv_unit_name, item.getName());
                //课程时间
                holder.setText(R.id.tv_unit_date, item.getAudiotime());
                //学习人数
                holder.setText(R.id.tv_class_people, item.getPeople_num() + "人学过");
                //是否锁，1解锁，2完成，其余不显示状态
                holder.getView(R.id.tv_unit_status).setVisibility(View.VISIBLE);
                // The label is made visible just above because a recycled holder may still be GONE
                // from an earlier row. Only values 1 and 2 set a text; any other value hides the
                // label again.
                if (item.getIs_lock() == 1) {
                    holder.setText(R.id.tv_unit_status, "作业已解锁");
                } else if (item.getIs_lock() == 2) {
                    holder.setText(R.id.tv_unit_status, "作业已完成");
                } else {
                    holder.getView(R.id.tv_unit_status).setVisibility(View.GONE);
                }
            }
        };
        //添加分割线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity,
                DividerItemDecoration.VERTICAL));
        // A row click opens UnitDetailActivity with the unit id and its list index. pos indexes
        // buyCourseDetails, the same list the adapter was given.
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View itemView, int pos) {
                //防止重复点击
                if (!Utils.isFastClick()) {
                } else {
                    // Reached only when Utils.isFastClick() returns true; when it returns false
                    // the click is dropped.
                    Intent intent = new Intent(mActivity, UnitDetailActivity.class);
                    intent.putExtra("Unit_id", buyCourseDetails.get(pos).getId());
                    intent.putExtra("position", pos);
                    startActivity(intent);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);


    }

    //初始化页面管理器
    private void initPageManager() {
        // The manager wraps the scroll view. Retry and empty-view clicks add no behaviour of their
        // own here, and the content is shown at once instead of a loading state.
        pageStateManager = MyPageManager.init(findViewById(R.id.sv), new MyPageListener() {

            @Override
            protected void onReallyRetry() {
            }

            @Override
            public void onEmtptyViewClicked(View emptyView) {
                super.onEmtptyViewClicked(emptyView);
            }


        });
        //显示内容
        pageStateManager.showContent();
    }

    //顶部导航栏的初始化
    private void initTopBar() {


        // Both top-bar buttons are added with fixed ids, so the scrim listener below can find them
        // again and swap their icons.
        mTopBar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorMainBgWhite));

        mTopBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.btn_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        //分享按钮
        mTopBar.addRightImageButton(R.mipmap.ic_share_white, R.id.btn_share).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Nothing happens until getDataTitle has built shareData, so the button does
                // nothing before the header loads.
                if (shareData == null) {
                } else {
                    if (shareDialog != null) {
                    } else {
                        shareDialog = ShareUtil.showSimpleBottomSheetGrid(mActivity, shareData, true, new ShareUtil.OnShareItemClickListener() {

                            @Override
                            public void onShareItemClick(View itemView, int pos) {
                                // Positions map to actions: 0 and 1 fetch and save the cover image
                                // on a new thread and post the file path to handler5 with what 555
                                // or 666; 2 copies the share link to the clipboard straight away.
                                switch (pos) {
                                    default:
                                        break;
                                    case 0:
                                        // The image work runs off the main thread. Its result goes
                                        // through handler5, so the share call itself runs on the
                                        // thread that handler belongs to.
                                        Thread thread1 = new Thread(new Runnable() {

                                            @Override
                                            public void run() {

                                                String ImagePath = PictureUtils.saveBitmap2(PictureUtils.getBitMBitmap(shareData.getImgurl()));
                                                Message msg = new Message();
                                                msg.what = 555;
                                                msg.obj = ImagePath;
                                                handler5.sendMessage(msg);
                                            }
                                        });
                                        thread1.start();
                                        break;
                                    case 1:
                                        Thread thread2 = new Thread(new Runnable() {

                                            @Override
                                            public void run() {

                                                String ImagePath = PictureUtils.saveBitmap2(PictureUtils.getBitMBitmap(shareData.getImgurl()));
                                                Message msg = new Message();
                                                msg.what = 666;
                                                msg.obj = ImagePath;
                                                handler5.sendMessage(msg);
                                            }
                                        });
                                        thread2.start();
                                        break;
                                    case 2:
                                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        // The link is stored as a raw URI clip, not as plain text.
                                        ClipData mClipData = ClipData.newRawUri("Label", Uri.parse(shareData.getShareLink()));
                                        cm.setPrimaryClip(mClipData);
                                        ToastUtils.showShort(mActivity, "复制成功", 1);
                                        break;
                                }
                            }
                        });
                    }
                    // Shown on every tap, whether the sheet was just built or reused.
                    shareDialog.show();
                }
            }
        });

        qmuiCollapsingTopBarLayout.setExpandedTitleGravity(Gravity.LEFT);//设置趋于展开时文字的位置
        qmuiCollapsingTopBarLayout.setExpandedTitleColor(ContextCompat.getColor(mActivity, R.color.colorMainBgWhite));//设置趋于展开时标题颜色
        qmuiCollapsingTopBarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryBlack));//设置趋于关闭时标题颜色
        //展开时标题的边距
        qmuiCollapsingTopBarLayout.setExpandedTitleMargin(UIUtils.dip2px(20), UIUtils.dip2px(128), 0, UIUtils.dip2px(38));
        //设置渐变后标题背景颜色
        qmuiCollapsingTopBarLayout.setContentScrimColor(ContextCompat.getColor(mActivity, R.color.colorMainBgWhite));
        // Runs on each step of the scrim fade. Any nonzero value switches both buttons to the dark
        // icons, found again by the ids they were given when added.
        qmuiCollapsingTopBarLayout.setScrimUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //趋于展开时标题是一个空字符串，图标用白色

                if (((Integer) animation.getAnimatedValue()) == 0) {
                    qmuiCollapsingTopBarLayout.setTitle("");
                    ((ImageButton) mTopBar.findViewById(R.id.btn_back)).setImageDrawable(getResources().getDrawable(R.mipmap.ic_back_white));
                    ((ImageButton) mTopBar.findViewById(R.id.btn_share)).setImageDrawable(getResources().getDrawable(R.mipmap.ic_share_white));
                } else {
                    ((ImageButton) mTopBar.findViewById(R.id.btn_back)).setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
                    ((ImageButton) mTopBar.findViewById(R.id.btn_share)).setImageDrawable(getResources().getDrawable(R.mipmap.ic_share));
                    // title stays null until getDataTitle runs, so before the header loads the
                    // collapsed bar keeps whatever title it already had.
                    if (TextUtils.isEmpty(title)) {
                    } else {
                        qmuiCollapsingTopBarLayout.setTitle(title);
                    }
                }
            }
        });
        // Registered with an empty body, so offset changes have no effect here.
        qmuiCollapsingTopBarLayout.addOnOffsetUpdateListener(new QMUICollapsingTopBarLayout.OnOffsetUpdateListener() {

            @Override
            public void onOffsetChanged(QMUICollapsingTopBarLayout layout, int offset, float fraction) {
            }
        });

    }


    /**
     * Set by getDataTitle and read by the scrim listener when the bar collapses.
     */
    private String title;

    @Override
    public void getDataTitle(BuyCourseTitle data) {
        // A null header is ignored, which leaves shareData null and the share button inactive.
        if (data == null) {
        } else {

            // The same teacher image feeds two views: a blurred copy for the background, and a
            // centre-cropped, rounded copy with a placeholder for the cover.
            ImgUtil.loadImageVague(getBaseContext(), data.getTeacher_img(), ivBg);
            Glide.with(getApplicationContext()).load(data.getTeacher_img()).placeholder(R.mipmap.default_loading).dontAnimate().transform(new CenterCrop(getApplicationContext()), new GlideRoundTransform(getApplicationContext(), 3)).into(ivImg);

            this.title = data.getName();
            tvCourseTitle.setText(data.getName());
            tvTeacherName.setText(data.getTeacher_name());
            tvPeopleNum.setText(data.getPeople_num() + "人加入学习");
            tvPeopleNum1.setText("与" + data.getPeople_num() + "人共同学习");
            // The learning ratio goes through FormatUtil.getPercentFormat; appending the empty
            // string makes the argument a String whatever the formatter returns.
            tvProgress.setText(FormatUtil.getPercentFormat(data.getLearnPer().doubleValue()) + "");
            tvCourseNum.setText("共" + data.getChapter_count() + "讲");
            tvCredit.setText(data.getReward() + "学分");
            tvStartDate.setText("课程列表：" + data.getUnlock());
            tvPeriod.setText(data.getDays() + "天");


            // Building shareData here is what lets the share button open its sheet.
            shareData = new Share(data.getName(), data.getTeacher_img(), data.getShareLink());

        }
    }

    //显示服务器给予的报错信息（若未购买课程，要结束当前界面）
    @Override
    public void onError(String msg_Error) {
        super.onError(msg_Error);
        // When a load-more fails, page is stepped back so the next load-more asks for the same
        // page again. Example: page goes from 2 to 3, the request fails, page returns to 2, and
        // the next scroll asks for 3 again.
        if (isLoading) {
            isLoading = false;
            page--;
        }
        if (TextUtils.isEmpty(msg_Error)) {
        } else {
            Toast(msg_Error, 2);
            // Only this exact server message closes the screen; any other message is just shown.
            if (!msg_Error.equals("请前去购买该课程")) {
            } else {
                mActivity.finish();
            }
        }
    }

    /**
     * Current list page, starting at 1. onLoadMore raises it, onRefreshData resets it, and onError
     * lowers it after a failed load-more.
     */
    private int page = 1;


    @Override
    public void getCourseData(ArrayList<UnitDetail> data) {
        // data is dereferenced here without a check, so this callback needs a non-null list.
        Log.d(TAG, "getCourseData: " + data.toString());
        // A null or empty list is replaced by the reply; otherwise the reply is appended. Example:
        // after a refresh the list is null, so page 1 with 10 units becomes the list, and a page 2
        // with 10 more makes 20.
        if (buyCourseDetails == null) {
            buyCourseDetails = data;
        } else if (buyCourseDetails.size() == 0) {
            buyCourseDetails = data;
        } else {
            buyCourseDetails.addAll(data);
        }
        mAdapter.setData(buyCourseDetails);
        isLoading = false;
        // The pull animation is finished only when the base class has one running.
        if (currentPullAction != null) {
            mPullLayout.finishActionRun(currentPullAction);
        }
    }

    /**
     * Shows share errors and cancels: it toasts the message text and dismisses the loading
     * overlay. It is created with the no-argument constructor, so it handles messages on the
     * thread that builds the activity.
     */
    private Handler handler = new Handler() {


        public void handleMessage(Message msg) {
            Toast.makeText(mActivity, (String) msg.obj, Toast.LENGTH_SHORT).show();
            Loading.dismiss();
        }
    };

    /**
     * Receives the outcome of the JShareInterface.share calls made in handler5. Success reports
     * the share to the server; error and cancel are sent to handler as text.
     */
    PlatActionListener mPlatActionListener = new PlatActionListener() {

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            isShareSucces();
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            if (handler == null) {
            } else {
                Message message = handler.obtainMessage();
                StringBuilder append = new StringBuilder().append("分享失败:");
                // The text is "分享失败:", then the error message or nothing, then "---", then the
                // error code.
                message.obj = append.append(error != null ? error.getMessage() : "").append("---").append(errorCode).toString();
                Logger.dd(TAG, message.obj + "");
                handler.sendMessage(message);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (handler == null) {
            } else {
                Message message = handler.obtainMessage();
                message.obj = "分享取消";
                handler.sendMessage(message);
            }
        }
    };
    /**
     * Receives the saved image path from the share threads. Each case fills the same ShareParams
     * fields from shareData and differs only in the platform name passed to JShareInterface.share.
     */
    Handler handler5 = new Handler() {


        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            ShareParams shareParams = new ShareParams();
            switch (msg.what) {
                default:
                    break;
                case 555:
                    shareParams.setTitle(shareData.getName());
                    shareParams.setShareType(3);
                    shareParams.setUrl(shareData.getShareLink());
                    shareParams.setImagePath((String) msg.obj);
                    JShareInterface.share("Wechat", shareParams, mPlatActionListener);

                    break;
                case 666:
                    shareParams.setTitle(shareData.getName());
                    shareParams.setShareType(3);
                    shareParams.setUrl(shareData.getShareLink());
                    shareParams.setImagePath((String) msg.obj);
                    JShareInterface.share("WechatMoments", shareParams, mPlatActionListener);

                    break;
                case 777:
                    shareParams.setTitle(shareData.getName());
                    shareParams.setShareType(3);
                    shareParams.setUrl(shareData.getShareLink());
                    shareParams.setImagePath((String) msg.obj);
                    JShareInterface.share("SinaWeibo", shareParams, mPlatActionListener);
                    break;
                case 888:
                    shareParams.setTitle(shareData.getName());
                    shareParams.setShareType(3);
                    shareParams.setUrl(shareData.getShareLink());
                    shareParams.setImagePath((String) msg.obj);
                    JShareInterface.share("QQ", shareParams, mPlatActionListener);

                    break;
            }
        }
    };

    /**
     * Reports a completed share to the server through AboutAndHelpModelImpl.shareObj, with the
     * fixed first argument "16" and the course id. The loading overlay is shown before the call
     * and dismissed in both callbacks.
     */
    private void isShareSucces() {
        if (imp != null) {
        } else {
            imp = new AboutAndHelpModelImpl();
        }
        Loading.show(this);
        imp.shareObj("16", course_id + "", new IModel.AsyncCallback() {

            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                if (data == null) {
                } else {
                    ToastUtils.showShort(mActivity, data.toString(), 1);
                }
            }

            @Override
            public void onError(final Object data) {
                Loading.dismiss();
                // The error toast is posted through runOnUiThread, while the success toast is
                // shown directly on the thread the callback runs on.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (data == null) {
                        } else {
                            ToastUtils.showShort(mActivity, data.toString(), 2);
                        }
                    }
                });
            }
        });
    }

    public BuyCourseDetailActivity() {
    }
}
