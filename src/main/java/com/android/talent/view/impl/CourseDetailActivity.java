/*
 * Shows the detail page of one course and lets the user buy it or share it.
 * initViewExceptPresenter reads the course id and type from the launching intent, shows a loading
 * state and asks the presenter for the detail. The presenter answers through getData, which fills
 * the header, teacher block, price button and chapter list, and enables sharing and the
 * full-outline dialog, or through onError, which leaves the page. The buy button orders through
 * the presenter, and orderSuc opens CourseBuyActivity. Sharing saves the cover image on a
 * background thread, passes its path to handler5 for JShareInterface, and reports a completed
 * share through AboutAndHelpModelImpl.
 */
package com.android.talent.view.impl;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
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
import com.android.talent.bean.CourseDetail;
import com.android.talent.bean.CourseOrder;
import com.android.talent.bean.Share;
import com.android.talent.bean.Tag;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.AboutAndHelpModelImpl;
import com.android.talent.presenter.ICourseDetailPresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.CourseDetailPresenterImpl;
import com.android.talent.util.AppManager;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.PictureUtils;
import com.android.talent.util.ShareUtil;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.UIUtils;
import com.android.talent.util.Utils;
import com.android.talent.util.pagemanager.MyPageListener;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.ICourseDetailView;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.widget.Loading;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.HashMap;

public class CourseDetailActivity extends InitPresenterBaseActivity implements View.OnClickListener, ICourseDetailView {

    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.iv_course_avatar)
    ImageView ivCourseAvatar;
    @BindView(R.id.tv_class_num)
    TextView tvClassNum;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.tv_abstract)
    TextView tvAbstract;
    @BindView(R.id.iv_teacher_avatar)
    QMUIRadiusImageView ivTeacherAvatar;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_detail)
    TextView tvTeacherDetail;
    @BindView(R.id.tv_class_detail)
    TextView tvClassDetail;
    @BindView(R.id.tv_change_notice)
    TextView tvChangeNotice;
    @BindView(R.id.tv_change_title)
    TextView tvChangeTitle;
    @BindView(R.id.sv)
    NestedScrollView sv;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_class_title)
    TextView tvClassTitle;
    @BindView(R.id.check_all_class_btn)
    QMUIRoundButton checkAllClassBtn;
    @BindView(R.id.recycler_class)
    RecyclerView recyclerClass;
    @BindView(R.id.free_btn)
    QMUIRoundButton freeBtn;
    @BindView(R.id.buy_btn)
    Button buyBtn;
    @BindView(R.id.tv_outline_title)
    TextView tvOutlineTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_teacher)
    QMUIRelativeLayout rlTeacher;
    @BindView(R.id.collapsing_topbar_layout)
    QMUICollapsingTopBarLayout qmuiCollapsingTopBarLayout;
    @BindView(R.id.rl_teacher_top)
    RelativeLayout rlTeacherTop;

    /**
     * Holds the chapter Tags. It is created with no data, and getData fills it with the section
     * list.
     */
    private BaseRecyclerAdapter<Tag> mAdapter;

    /**
     * Comes from the "courseId" extra, or 0 if it is missing. getData writes it into the loaded
     * course data, and the share report sends it as a string.
     */
    private int courseId;
    /**
     * Comes from the "type" extra, or 0 if it is missing. It chooses the presenter's order call
     * and is forwarded to CourseBuyActivity.
     */
    private int type;
    /**
     * Stays null until getData runs. The buy button, createDia and orderSuc all read from it.
     */
    private CourseDetail courseDetail;

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_course_detail);
    }

    /**
     * Assigned inside getPresenters. initPageManager calls presenter.getCourseDetail, so the
     * presenter must exist before initViewExceptPresenter runs.
     */
    private ICourseDetailPresenter presenter;

    @Override
    protected IPresenter[] getPresenters() {
        // The assignment inside the array both keeps the presenter in the typed field and hands it
        // to the base class.
        return new IPresenter[]{presenter = new CourseDetailPresenterImpl()};
    }

    @Override
    protected void onInitPresenters() {
        presenter.init(this);
    }

    @Override
    public void initEvent() {
        freeBtn.setOnClickListener(this);
        buyBtn.setOnClickListener(this);
        checkAllClassBtn.setOnClickListener(this);
        rlTeacherTop.setOnClickListener(this);
        ivCourse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.free_btn:
                // The click goes on only when Utils.isFastClick returns true; otherwise it is
                // dropped. This keeps repeated taps from opening several screens.
                if (!Utils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(this, HashrateRabobankActivity.class));
                break;
            case R.id.buy_btn:
                if (!Utils.isFastClick()) {
                    return;
                }
                // courseDetail is set only in getData, so buying is ignored until the detail has loaded.
                if (courseDetail == null) {
                    return;
                }
                // This loading indicator is closed by orderSuc on success or by onError on
                // failure.
                Loading.show(this);
                // Type 0 orders through showOrder; any other type uses showOrder2.
                if (type == 0) {
                    presenter.showOrder(courseDetail.getCourseData().getId());
                } else {
                    presenter.showOrder2(courseDetail.getCourseData().getId());
                }
                break;
            case R.id.check_all_class_btn:
                // dia is built by createDia, which getData calls, so the full-outline image
                // belongs to the loaded course.
                dia.show();
                break;
            // The course image is registered for clicks but has no action.
            case R.id.iv_course:
                break;
        }
    }

    @Override
    protected void initViewExceptPresenter() {
        // user is inherited from the base activity and is refreshed from the application object
        // each time the view is set up.
        user = MyAPP.getInstance().getUser_2();
        courseId = getIntent().getIntExtra("courseId", 0);
        type = getIntent().getIntExtra("type", 0);
        // initPageManager sends the detail request, and the reply later fills mAdapter, which
        // initClass creates.
        initTopBar();
        initPageManager();
        initClass();
    }

    private void initClass() {
        // The layout manager is overridden so that every chapter row fills the width and wraps its
        // height, whatever the item layout asks for.
        recyclerClass.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        });
        mAdapter = new BaseRecyclerAdapter<Tag>(mActivity, null) {
            @Override
            public void bindData(RecyclerViewHolder holder, int position, Tag item) {
                holder.setText(R.id.tv, item.getName());
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_list_course_class;
            }
        };
        // Taps on chapter rows are accepted but do nothing.
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {

            }
        });
        recyclerClass.setAdapter(mAdapter);
    }

    private void initPageManager() {
        // The page manager wraps the scroll view, so the loading, empty and content states replace
        // the whole body. The retry hook is empty, so a retry does nothing here.
        pageStateManager = MyPageManager.init(findViewById(R.id.sv), new MyPageListener() {
            @Override
            protected void onReallyRetry() {
            }

            @Override
            public void onEmtptyViewClicked(View emptyView) {
                super.onEmtptyViewClicked(emptyView);
            }
        });
        pageStateManager.showLoading();
        // The reply comes back through getData on success or onError on failure; either one ends
        // the loading state.
        presenter.getCourseDetail(courseId);
    }

    private void initTopBar() {
        mTopBar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorMainBgWhite));
        mTopBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        mTopBar.addRightImageButton(R.mipmap.ic_share_white, R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shareData is created in getData, so the share button does nothing until the
                // detail has loaded.
                if (shareData == null) {
                    return;
                }
                // The bottom sheet is built once and shown again on later taps. Its listener reads
                // shareData when tapped, not when built.
                if (shareDialog == null) {
                    shareDialog = ShareUtil.showSimpleBottomSheetGrid(mActivity, shareData, true, new ShareUtil.OnShareItemClickListener() {
                        @Override
                        public void onShareItemClick(View itemView, int pos) {
                            switch (pos) {
                                case 0:
                                    // Downloading and saving the bitmap runs off the main thread.
                                    // Only the saved path goes to handler5, which does the share
                                    // on the thread that created it.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String ImagePath = PictureUtils.saveBitmap2(PictureUtils.getBitMBitmap(shareData.getImgurl()));
                                            Message msg = new Message();
                                            msg.what = 555;
                                            msg.obj = ImagePath;
                                            handler5.sendMessage(msg);
                                        }
                                    }).start();
                                    break;
                                case 1:
                                    // This case is the same as position 0 except for the message
                                    // code, which sends handler5 to a different share target.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String ImagePath = PictureUtils.saveBitmap2(PictureUtils.getBitMBitmap(shareData.getImgurl()));
                                            Message msg = new Message();
                                            msg.what = 666;
                                            msg.obj = ImagePath;
                                            handler5.sendMessage(msg);
                                        }
                                    }).start();
                                    break;
                                case 2:
                                    // Copies the share link to the clipboard as a raw URI clip and
                                    // confirms with a short toast.
                                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData mClipData = ClipData.newRawUri("Label", Uri.parse(shareData.getShareLink()));
                                    cm.setPrimaryClip(mClipData);
                                    ToastUtils.showShort(mActivity, "复制成功", 1);
                                    break;
                            }
                        }
                    });
                }
                shareDialog.show();
            }
        });
        //设置标题
        qmuiCollapsingTopBarLayout.setTitle("财富的觉醒");
        qmuiCollapsingTopBarLayout.setCollapsedTitleTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        qmuiCollapsingTopBarLayout.setExpandedTitleGravity(Gravity.LEFT);
        //展开后标题颜色
        qmuiCollapsingTopBarLayout.setExpandedTitleColor(ContextCompat.getColor(mActivity, R.color.colorMainBgWhite));
        //折叠后标题颜色
        qmuiCollapsingTopBarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryBlack));
        //设置展开后标题的外边距
        qmuiCollapsingTopBarLayout.setExpandedTitleMargin(UIUtils.dip2px(20), UIUtils.dip2px(128), 0, UIUtils.dip2px(38));
        //设置折叠后TopBar的背景色
        qmuiCollapsingTopBarLayout.setContentScrimColor(ContextCompat.getColor(mActivity, R.color.colorMainBgWhite));

        // While the scrim animation value is 0, the white back and share icons stay over the
        // course image. Any other value switches to the dark icons, which show up against the
        // white scrim.
        qmuiCollapsingTopBarLayout.setScrimUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if ((int) animation.getAnimatedValue() == 0) {
                    ((ImageButton) mTopBar.findViewById(R.id.btn_back)).setImageDrawable(getResources().getDrawable(R.mipmap.ic_back_white));
                    ((ImageButton) mTopBar.findViewById(R.id.btn_share)).setImageDrawable(getResources().getDrawable(R.mipmap.ic_share_white));
                } else {
                    ((ImageButton) mTopBar.findViewById(R.id.btn_back)).setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
                    ((ImageButton) mTopBar.findViewById(R.id.btn_share)).setImageDrawable(getResources().getDrawable(R.mipmap.ic_share));
                }
            }
        });
        //toolbar滚动时的变化
        qmuiCollapsingTopBarLayout.addOnOffsetUpdateListener(new QMUICollapsingTopBarLayout.OnOffsetUpdateListener() {
            @Override
            public void onOffsetChanged(QMUICollapsingTopBarLayout layout, int offset, float expandFraction) {
            }
        });
    }

    @Override
    public void getData(CourseDetail courseDetails) {
        pageStateManager.showContent();
        // This must be set before createDia runs at the end of this method, because createDia
        // reads courseDetail.
        this.courseDetail = courseDetails;
        // Overwrites the id in the response with the intent's courseId, so the order calls and
        // CourseBuyActivity use the id this page was opened with.
        courseDetails.getCourseData().setId(courseId);
        Log.d(TAG, "getData: " + courseDetails.toString());
        ImgUtil.loadImg(mActivity, courseDetails.getCourseData().getImgurl(), ivCourseAvatar);
        qmuiCollapsingTopBarLayout.setTitle(courseDetails.getCourseData().getName());
        qmuiCollapsingTopBarLayout.setCollapsedTitleTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvAbstract.setText(courseDetails.getCourseData().getAbstractText());
        // Shows the chapter count as "has/total". For example, 3 of 12 chapters shows "3/12".
        tvClassNum.setText(courseDetails.getCourseData().getHaschapter_num() + "/" + courseDetails.getCourseData().getChapter_count());
        tvPeopleNum.setText(courseDetails.getCourseData().getPeople_num() + "");
        ImgUtil.loadImg(mActivity, courseDetails.getTeacherData().getHeadimg(), ivTeacherAvatar);
        tvTeacherName.setText(courseDetails.getTeacherData().getName());
        tvTeacherDetail.setText(courseDetails.getTeacherData().getContent());
        // A value of 0 or less shows the free label; otherwise it shows the number. Pay type 1
        // adds the credit suffix and uses the exchange prefix; any other pay type uses the
        // currency suffix and the purchase prefix. For example, value 50 with pay type 1 shows the
        // exchange prefix, "50" and the credit suffix.
        String value = courseDetails.getCourseData().getValue() <= 0 ? "免费" : courseDetails.getCourseData().getValue() + "";
        String unit = courseDetails.getCourseData().getPaytype() == 1 ? value + "学分" : value + "元";
        if (courseDetails.getCourseData().getPaytype() == 1) {
            buyBtn.setText("兑换:" + unit);
        } else {
            buyBtn.setText("购买:" + unit);
        }
        tvClassDetail.setText(courseDetails.getCourseData().getCourse_bright());
        tvChangeNotice.setText(courseDetails.getExchangenote());
        // Creating shareData here is what turns on the top-bar share button.
        shareData = new Share(courseDetails.getCourseData().getName(), courseDetails.getCourseData().getImgurl(), courseDetails.getShareLink());
        mAdapter.setData(courseDetails.getSectionList());
        // Builds a new dialog for the full-outline image each time a detail arrives.
        createDia();
    }

    @Override
    public void doSignSuc(String msg) {
        Toast(msg, 1);
    }

    @Override
    public void onError(String error) {
        // After the base class handles the error, this closes any order loading indicator and
        // calls AppManager.finishActivity, so a failed detail load or order leaves this page.
        super.onError(error);
        Loading.dismiss();
        AppManager.getAppManager().finishActivity();
    }

    private Dialog dia;

    /**
     * The dialog is centred, as wide as the screen and as tall as its content. It shows the
     * course's complete_course image in a zoomable PhotoView; tapping the image or outside the
     * dialog closes it.
     */
    private void createDia() {
        dia = new Dialog(mActivity, R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dia_show_img);
        PhotoView imageView = (PhotoView) dia.findViewById(R.id.start_img);
        imageView.setOnClickListener(v -> dia.dismiss());
        ImgUtil.loadImg(mActivity, courseDetail.getCourseData().getComplete_course(), imageView);
        dia.setCanceledOnTouchOutside(true);
        Window w = dia.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setGravity(Gravity.CENTER);
        w.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dia.onWindowAttributesChanged(lp);
    }

    /**
     * Shows the string in msg.obj as a toast and closes the loading indicator. The share error and
     * cancel callbacks post here instead of touching the UI themselves.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            String toastMsg = (String) msg.obj;
            Toast.makeText(mActivity, toastMsg, Toast.LENGTH_SHORT).show();
            Loading.dismiss();
        }
    };
    /**
     * Each message code builds the same link-with-image parameters (title, link, saved image path
     * in msg.obj) and differs only in the platform name passed to JShareInterface.share. Any other
     * code is ignored.
     */
    Handler handler5 = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShareParams shareParams = new ShareParams();
            switch (msg.what) {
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
     * Set in getData. It holds the course name, cover image URL and share link that the share
     * dialog and handler5 use.
     */
    Share shareData;
    private BottomSheetDialog shareDialog;

    PlatActionListener mPlatActionListener = new PlatActionListener() {

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            // Every completed share is reported to the server through isShareSucces.
            isShareSucces();
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            if (handler == null) {
                return;
            }
            Message message = handler.obtainMessage();
            // The text joins the error message and the code. For example, a message "timeout" with
            // code 40009 gives the failure prefix, "timeout---40009". A null error leaves the
            // message part empty.
            message.obj = "分享失败:" + (error != null ? error.getMessage() : "") + "---" + errorCode;
            Logger.dd(TAG, "" + message.obj);
            handler.sendMessage(message);
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (handler == null) {
                return;
            }
            Message message = handler.obtainMessage();
            message.obj = "分享取消";
            handler.sendMessage(message);
        }
    };

    /**
     * The model is created on the first report and reused after that. The loading indicator shown
     * here is closed by either callback. Success shows the returned data as a toast directly.
     * Failure switches to the UI thread before showing its toast, and a null result on either path
     * shows nothing.
     */
    private void isShareSucces() {
        if (imp == null) {
            imp = new AboutAndHelpModelImpl();
        }
        Loading.show(this);
        // The string "16" and the course id as a string are sent with each report.
        imp.shareObj("16", courseId + "", new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                if (data != null) {
                    ToastUtils.showShort(mActivity, data.toString(), 1);
                }
            }

            @Override
            public void onError(Object data) {
                Loading.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (data != null) {
                            ToastUtils.showShort(mActivity, data.toString(), 2);
                        }
                    }
                });
            }
        });
    }

    AboutAndHelpModelImpl imp;

    @Override
    public void orderSuc(CourseOrder courseOrder) {
        Loading.dismiss();
        Intent intent = new Intent(mActivity, CourseBuyActivity.class);
        intent.putExtra("INTENT_BUY_TYPE", 1);
        intent.putExtra("course_data", courseDetail.getCourseData());
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Starts this page with the same "courseId" and "type" extra keys that initViewExceptPresenter
     * reads, so the two must stay in step.
     */
    public static void goToThisActivity(Context context, int courseId, int type) {
        Intent intent = new Intent();
        intent.putExtra("courseId", courseId);
        intent.putExtra("type", type);
        intent.setClass(context, CourseDetailActivity.class);
        context.startActivity(intent);
    }
}
