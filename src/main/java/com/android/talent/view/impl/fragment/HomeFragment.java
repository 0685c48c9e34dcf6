/*
 * Home screen fragment that shows one featured free course, an advertisement image and an
 * unread-message badge. A presenter fetches the data and calls back the show* methods.
 * onInitPresenters and pull-to-refresh request user, course, image and message state, while a
 * RefreshHomeEvent re-fetches only user and course. The stored user and freeCourse fields gate the
 * sign button: both must have arrived before a click does anything. A user whose is_auth is not 1
 * gets the authentication dialog instead of a course page, and the button stays disabled while
 * that dialog is up.
 */
package com.android.talent.view.impl.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.bean.FreeCourse;
import com.android.talent.bean.HasMsgResult;
import com.android.talent.bean.User;
import com.android.talent.dialog.RootDialog;
import com.android.talent.dialog.SkipAuthenticationDialog;
import com.android.talent.dialog.connector.OnHaveReadClickListener;
import com.android.talent.event.RefreshHomeEvent;
import com.android.talent.presenter.IHomeFragPresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.HomeFragPresenterImpl;
import com.android.talent.util.IntentUtil;
import com.android.talent.util.ToastManager;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.Utils;
import com.android.talent.util.pagemanager.MyPageListener;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.IHomeFragView;
import com.android.talent.view.impl.BuyCourseDetailActivity;
import com.android.talent.view.impl.CourseDetailActivity;
import com.android.talent.view.impl.CourseListActivity;
import com.android.talent.view.impl.HashrateRabobankActivity;
import com.android.talent.view.impl.MessageActivity;
import com.android.talent.view.impl.SecuritySettingActivity;
import com.android.talent.view.impl.base.BaseActivity;
import com.android.talent.widget.Loading;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding3.view.RxView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

//主页面
public class HomeFragment extends BaseFragment implements IHomeFragView, View.OnClickListener {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_abstract)
    TextView tv_abstract; //课程描述
    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    @BindView(R.id.tv_people_num)
    TextView tv_people_num;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.free_btn)
    QMUIRoundButton free_btn;
    @BindView(R.id.sign_btn)
    Button sign_btn;
    @BindView(R.id.advertisement_iv)
    QMUIRadiusImageView advertisement_iv;
    @BindView(R.id.fl_home_auto)
    RelativeLayout ll_auto;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Created in initTopBar; while it shows, sign_btn is disabled, and its two listeners are what
     * re-enable the button.
     */
    private SkipAuthenticationDialog skipAuthenticationDialog;

    private QBadgeView qBadgeView;

    IHomeFragPresenter presenter;

    private FreeCourse freeCourse;

    /**
     * Stays true until the first non-null course reaches showFreeCourse, so the automatic dialog
     * popup happens at most once per fragment instance; a null course returns before the flag is
     * cleared.
     */
    private boolean isPopupDialog = true;

    /**
     * Last user passed to showUser; it is null until then, which makes sign_btn clicks do nothing.
     */
    User user;

    @Override
    protected int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Assigns the presenter field as a side effect, so presenter stays null until this method
        // has run; onInitPresenters dereferences it and must come after.
        return new IPresenter[]{presenter = new HomeFragPresenterImpl()};
    }

    @Override
    protected void onInitPresenters() {
        Loading.dismiss();
        // Binds this view to the presenter before any request is issued.
        presenter.init(this);
        presenter.getUser();
        presenter.getFreeCourse();
        presenter.getXcsImg();
        presenter.getHasMsg();
    }

    @Override
    protected void initEvent() {
        //设置 Header 为 ClassicsHeader 样式
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh header is closed at once, not when the four requests finish, so it gives
            // no sign of data still pending.
            mSmartRefreshLayout.finishRefresh();
            presenter.getUser();
            presenter.getFreeCourse();
            presenter.getXcsImg();
            presenter.getHasMsg();
        });

        // throttleFirst passes the first click and drops any further clicks for one second; for
        // example, three taps within 0.5 s open one activity.
        RxView.clicks(free_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Intent intent = new Intent(getActivity(), HashrateRabobankActivity.class);
            startActivity(intent);
        });

        RxView.clicks(sign_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            // User and course come from separate requests, and until both are present the click is
            // ignored.
            if (user == null || freeCourse == null) {
                return;
            }
            Log.d(TAG, "onClick: " + freeCourse.getIs_buy());
            // Only is_auth == 1 counts as authenticated; any other value takes the dialog branch.
            // The course's is_buy then picks the purchased or unpurchased detail screen, and both
            // get the course id under "courseId".
            if (user.getIs_auth() == 1) {
                Intent intent;
                if (freeCourse.getIs_buy() == 1) {//该课程购买了
                    intent = new Intent(getActivity(), BuyCourseDetailActivity.class);
                    intent.putExtra("courseId", freeCourse.getId());
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), CourseDetailActivity.class);
                    intent.putExtra("courseId", freeCourse.getId());
                    startActivity(intent);
                }
            } else {
                // A dialog already on screen is not shown a second time.
                if (skipAuthenticationDialog == null) {
                    return;
                }
                if (skipAuthenticationDialog.isShowing()) {
                    return;
                }
                skipAuthenticationDialog.show();
                // Stays disabled until one of the dialog listeners set in initTopBar re-enables
                // it.
                sign_btn.setEnabled(false);
            }
        });

        RxView.clicks(advertisement_iv).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            IntentUtil.startActivity(getActivity(), CourseListActivity.class);
        });

        RxView.clicks(ll_auto).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {

        });
        // The actual click action for this layout runs in onClick.
        ll_auto.setOnClickListener(this);
    }

    /**
     * Runs on the main thread and reloads only user and course, leaving the image and message
     * badge as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshHomeEvent refreshHomeEvent) {
        if (refreshHomeEvent == null) {
            return;
        }
        presenter.getUser();
        presenter.getFreeCourse();
    }

    @Override
    protected void initViewExceptPresenter() {
        initTopBar();

        qBadgeView = new QBadgeView(getActivity());

        // Wraps the refresh layout in a page-state manager; its retry shows the loading overlay
        // and re-fetches only the free course, and showFreeCourse switches back to content.
        pageStateManager = MyPageManager.init(rootView.findViewById(R.id.smartRefreshLayout), new MyPageListener() {
            @Override
            protected void onReallyRetry() {
                Loading.show((BaseActivity) getActivity());
                presenter.getFreeCourse();
            }

            @Override
            public void onEmtptyViewClicked(View emptyView) {
                super.onEmtptyViewClicked(emptyView);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initTopBar() {
        mTopBar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTopBarBgWhite));
        mTopBar.setTitle("学财商").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Adds the message button with id btn_message; showHasMsg later looks it up by this id to
        // attach the badge.
        mTopBar.addRightImageButton(R.mipmap.ic_message, R.id.btn_message);
        RxView.clicks(mTopBar.findViewById(R.id.btn_message)).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
            IntentUtil.startActivity(getActivity(), MessageActivity.class);
        });

        skipAuthenticationDialog = new SkipAuthenticationDialog(getActivity(), new OnHaveReadClickListener() {
            @Override
            public void onHaveReadClick(RootDialog rootDialog) {
                // Re-enables the button immediately and only shows a toast; no screen is opened
                // from here.
                sign_btn.setEnabled(true);
                ToastManager.showToast("暂未开放");
            }
        });

        skipAuthenticationDialog.setOnDissmissClickListener(new SkipAuthenticationDialog.OnDissmissClickListener() {
            @Override
            public void onDisssmiss(RootDialog rootDialog) {
                rootDialog.dismiss();
                // After the dialog is dismissed, the button comes back 300 ms later rather than at
                // once.
                new Handler().postDelayed(() -> {
                    sign_btn.setEnabled(true);
                }, 300);
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_home_auto:
                // Proceeds only when Utils.isFastClick returns true.
                if (!Utils.isFastClick()) {
                    return;
                }
                IntentUtil.startActivity(getActivity(), SecuritySettingActivity.class);
                break;
        }
    }


    @Override
    public void onError(String error) {
        // Clears the loading overlay so a failed request does not leave it on screen; the toast
        // uses fixed text instead of the error argument.
        Loading.dismiss();
        ToastUtils.showShort(getActivity(), "error", 2);
    }

    @Override
    public void showFreeCourse(FreeCourse freeCourse) {
        Loading.dismiss();
        // Stored before the null check, so a null result clears the course and later sign_btn
        // clicks do nothing.
        this.freeCourse = freeCourse;
        pageStateManager.showContent();
        if (freeCourse == null) {
            return;
        }
        tv_name.setText(freeCourse.getName());
        tv_abstract.setText(freeCourse.getAbstractText());
        // The teacher line shows when either the name or the introduction is non-empty, joined by
        // two spaces; with both empty it is hidden.
        if (!TextUtils.isEmpty(freeCourse.getTeacher_name()) || !TextUtils.isEmpty(freeCourse.getTeacher_intr())) {
            tv_teacher.setVisibility(View.VISIBLE);
            tv_teacher.setText(freeCourse.getTeacher_name() + "  " + freeCourse.getTeacher_intr());
        } else {
            tv_teacher.setVisibility(View.GONE);
        }

        // For example, people_num 120 and chapter_count 8 give "120人已加入学习" and "8讲/实名专享".
        tv_people_num.setText(freeCourse.getPeople_num() + "人已加入学习");
        tv_class.setText(freeCourse.getChapter_count() + "讲/实名专享");

        if (isPopupDialog) {
            // Here the course's own is_auth decides the popup, not the user's; a value of 1 leaves
            // the dialog closed.
            if (freeCourse.getIs_auth() == 1) {

            } else {
                // With no dialog, or one already showing, the button is left enabled.
                if (skipAuthenticationDialog == null) {
                    sign_btn.setEnabled(true);
                } else if (skipAuthenticationDialog.isShowing()) {
                    sign_btn.setEnabled(true);
                } else {
                    skipAuthenticationDialog.show();
                    sign_btn.setEnabled(false);
                }
            }
            isPopupDialog = false;
        }
    }

    @Override
    public void showXcsImg(String data) {
        pageStateManager.showContent();
        Loading.dismiss();
        // Loads the image source into the advertisement view, showing the default placeholder
        // until it arrives and skipping Glide's fade animation.
        Glide.with(getContext()).load(data).dontAnimate().placeholder(R.mipmap.default_loading).into(advertisement_iv);
    }

    @Override
    public void showHasMsg(HasMsgResult data) {
        Loading.dismiss();
        // A positive total shows a badge holding a single space, a small dot; zero or less binds
        // the same styling and hides it. The badge is rebound to btn_message on each call.
        if (data.getTotalNum() > 0) {
            qBadgeView.bindTarget(findViewById(R.id.btn_message)).setBadgeText(" ")
                    .setBadgeTextSize(8, true)
                    .setGravityOffset(5f, true)//相对于View 向右移动5f  ，向上移动5f
                    .setBadgeBackgroundColor(Color.parseColor("#FF6B22"));
        } else {
            qBadgeView.bindTarget(findViewById(R.id.btn_message)).setBadgeText("")
                    .setBadgeTextSize(8, true)
                    .setGravityOffset(5f, true)//相对于View 向右移动5f  ，向上移动5f
                    .setBadgeBackgroundColor(Color.parseColor("#FF6B22"))
                    .hide(false);//隐藏/显示 角标
        }
    }

    @Override
    public void showUser(User user) {
        this.user = user;
        // Only 0 gets the first label; any other value gets the second, while the click handler
        // still treats only 1 as authenticated.
        if (user.getIs_auth() == 0) {
            sign_btn.setText("开启学习");
        } else {
            sign_btn.setText("马上学习");
        }
    }
}
