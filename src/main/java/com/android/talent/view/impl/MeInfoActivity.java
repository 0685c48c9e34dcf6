/*
 * Shows a user profile page whose layout, tab labels and buttons depend on a page_type extra (1,
 * 2, 11 or 22), with its data supplied by a presenter. The activity reads page_type and uid from
 * the intent, adjusts the static views for the page type, builds two tabs and a two-page pager,
 * then asks the presenter for the user info. The presenter answers through getMyInfo, which fills
 * the header and, only on the other-user types 11 and 22, switches between the follow buttons.
 * Button clicks, followSuc and RefreshAvatarEvent all lead back to presenter.getInfo, so the
 * header is redrawn from fresh data after a follow or an avatar change.
 */
package com.android.talent.view.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.talent.R;
import com.android.talent.bean.User;
import com.android.talent.event.RefreshAvatarEvent;
import com.android.talent.presenter.IMeInfoPresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.MeInfoPresenterImpl;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.IntentUtil;
import com.android.talent.util.Utils;
import com.android.talent.view.IMeInfoView;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.view.impl.fragment.MyBuyCourseFragment;
import com.android.talent.view.impl.fragment.MyBuyCourseFragment3;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：个人信息展示，分为学习中or自己和关注中or他人
 */
public class MeInfoActivity extends InitPresenterBaseActivity implements IMeInfoView {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.btn_me_top)
    QMUIRoundButton btnMeTop;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_img)
    CircleImageView ivImg;
    @BindView(R.id.tv_teacher_certification)
    TextView tvTeacherCertification;
    @BindView(R.id.tv_me_name)
    TextView tvMeName;
    @BindView(R.id.tv_me_learn_num)
    TextView tvMeLearnNum;
    @BindView(R.id.tv_me_signature)
    TextView tvMeSignature;
    @BindView(R.id.tv_num_fan)
    TextView tvNumFan;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.tv_num_care)
    TextView tvNumCare;
    @BindView(R.id.tv_care)
    TextView tvCare;
    @BindView(R.id.know_tabs)
    QMUITabSegment knowTabs;
    @BindView(R.id.know_view_pager)
    QMUIViewPager knowViewPager;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    /**
     * Made visible by initPageType only for the tutor types 2 and 22; its click opens account
     * settings on type 2 and calls follow(uid, 0) on type 22.
     */
    @BindView(R.id.btn_teacher_top)
    QMUIRoundButton btnTeacherTop;
    /**
     * Made visible by getMyInfo only when is_follow is 1 on types 11 or 22; its click calls
     * follow(uid, 1).
     */
    @BindView(R.id.btn_follow)
    QMUIRoundButton btnFollow;


    private IMeInfoPresenter presenter;
    // 页面类型：1 自己，2 自己(导师)，11 他人，22 他人(导师)
    int pageType = 1;
    /**
     * Defaults to 0 when the intent carries no uid; the same value goes to every presenter call
     * and to the first pager fragment.
     */
    int uid = 0;

    @Override
    protected IPresenter[] getPresenters() {
        // The field is assigned inside the array initializer, so presenter stays null until
        // getPresenters has run; onInitPresenters and every later presenter call rely on that.
        return new IPresenter[]{
                presenter = new MeInfoPresenterImpl()
        };
    }

    @Override
    protected void onInitPresenters() {
        presenter.init(this);
    }


    @Override
    protected void initViewExceptPresenter() {
        // A missing page_type falls back to 1, the own-profile layout; a value outside 1, 2, 11
        // and 22 matches no switch case, leaving the default views and tabs without text.
        pageType = getIntent().getIntExtra("page_type", 1);
        uid = getIntent().getIntExtra("uid", 0);

        // initPageType adjusts views before any data arrives, initTabs adds the tabs before
        // initPager attaches the pager, and getInfo runs last so getMyInfo finds every view
        // already configured.
        initPageType();
        initTopBar();
        initTabs();
        initPager();
        presenter.getInfo(uid, pageType);
    }

    private void initTopBar() {
        topbar.addLeftImageButton(R.mipmap.ic_back_white, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }

    @Override
    protected boolean isLight() {
        return true;
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }

    private void initPager() {
        QMUIFragmentPagerAdapter pagerAdapter = new QMUIFragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public QMUIFragment createFragment(int position) {

                // Only the first page receives page_type and uid as arguments; the second page
                // gets just its position, which is always 1 because getCount returns 2.
                if (position == 0) {
                    QMUIFragment fragment = new MyBuyCourseFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("page_type", pageType);
                    bundle.putInt("uid", uid);
                    fragment.setArguments(bundle);
                    return fragment;
                } else {
                    QMUIFragment fragment = new MyBuyCourseFragment3(position);
                    return fragment;
                }
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "TabSegment" : "ViewPager";
            }
        };

        knowViewPager.setAdapter(pagerAdapter);
        // The tabs attached to the pager here are the two that initTabs has already added.
        knowTabs.setupWithViewPager(knowViewPager, false);

    }


    private void initTabs() {
        QMUITabBuilder tabBuilder = knowTabs.tabBuilder();

        knowTabs.setHideIndicatorWhenTabCountLessTwo(true);
        knowTabs.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(mActivity, 3), false, true));
        knowTabs.setMode(QMUITabSegment.MODE_SCROLLABLE);
        // One 16dp value serves both as the gap between scrollable tabs and as the left and right
        // padding of the segment.
        int space = QMUIDisplayHelper.dp2px(mActivity, 16);
        knowTabs.setItemSpaceInScrollMode(space);
        knowTabs.setPadding(space, 0, space, 0);
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(mActivity, 16),
                QMUIDisplayHelper.sp2px(mActivity, 16));

        // Both tabs share the same builder settings, orange when selected and grey otherwise; only
        // their texts, set in the switch below, differ.
        QMUITab tab0 = tabBuilder.setSelectColor(Color.parseColor("#FF6B22")).setNormalColor(Color.parseColor("#999999")).build(mActivity);
        QMUITab tab1 = tabBuilder.setSelectColor(Color.parseColor("#FF6B22")).setNormalColor(Color.parseColor("#999999")).build(mActivity);
        // Type 1 labels learning and certificates for the own user, 11 the same for another user,
        // while 2 and 22 label works and columns on a tutor page of one's own or another's.
        switch (pageType) {
            case 1:
                tab0.setText("我在学习");
                tab1.setText("我的证书");
                break;
            case 11:
                tab0.setText("TA在学习");
                tab1.setText("TA的证书");
                break;
            case 2:
                tab0.setText("我的作品");
                tab1.setText("我的专栏");
                break;
            case 22:
                tab0.setText("TA的作品");
                tab1.setText("TA的专栏");
                break;

        }
        knowTabs.addTab(tab0);
        knowTabs.addTab(tab1);
    }


    private void initPageType() {
        // Type 1 keeps the layout defaults; 11 relabels the fan counts for another user and hides
        // student number and signature; 2 and 22 also show the tutor certification, the tutor
        // background and btnTeacherTop in place of btnMeTop, labeled edit on 2 and follow on 22.
        switch (pageType) {
            case 1:
                break;
            case 11:
                tvFan.setText("关注ta的人");
                tvCare.setText("ta关注的人");
                tvMeLearnNum.setVisibility(View.GONE);
                tvMeSignature.setVisibility(View.GONE);
                btnMeTop.setText("关注Ta");
                break;
            case 2:
                tvTeacherCertification.setVisibility(View.VISIBLE);
                tvMeLearnNum.setVisibility(View.GONE);
                tvMeSignature.setVisibility(View.GONE);
                ivBg.setImageDrawable(getResources().getDrawable(R.drawable.knowlege_tutor_bg));
                btnMeTop.setVisibility(View.GONE);
                btnTeacherTop.setVisibility(View.VISIBLE);
                btnTeacherTop.setText("编辑");
                break;
            case 22:
                tvFan.setText("关注ta的人");
                tvCare.setText("ta关注的人");
                tvTeacherCertification.setVisibility(View.VISIBLE);
                tvMeLearnNum.setVisibility(View.GONE);
                tvMeSignature.setVisibility(View.GONE);
                ivBg.setImageDrawable(getResources().getDrawable(R.drawable.knowlege_tutor_bg));
                btnMeTop.setVisibility(View.GONE);
                btnTeacherTop.setVisibility(View.VISIBLE);
                btnTeacherTop.setText("关注Ta");
                break;
        }

    }


    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_me_info);
    }


    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.btn_me_top, R.id.btn_teacher_top, R.id.btn_follow})
    protected void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_me_top:
                // btnMeTop is only visible on types 1 and 11, so those are the only cases handled;
                // each branch goes on only when Utils.isFastClick() returns true.
                if (pageType == 1) {
                    if (!Utils.isFastClick()) return;
                    IntentUtil.startActivity(mActivity, AccountSettingActivity.class);
                } else if (pageType == 11) {
                    if (!Utils.isFastClick()) return;
                    presenter.follow(uid, 0);
                }
                break;
            case R.id.btn_teacher_top:
                if (pageType == 2) {
                    if (!Utils.isFastClick()) return;
                    IntentUtil.startActivity(mActivity, AccountSettingActivity.class);
                } else if (pageType == 22) {
                    if (!Utils.isFastClick()) return;
                    presenter.follow(uid, 0);
                }
                break;
            // Unlike the other two buttons, this path has no Utils.isFastClick check, and types 1
            // and 2 ignore the click.
            case R.id.btn_follow:
                if (pageType == 11 || pageType == 22) {
                    presenter.follow(uid, 1);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshAvatarEvent event) {
        // Any non-null event triggers a full re-fetch for the current uid and pageType rather than
        // reloading only the avatar.
        if (event == null) return;
        presenter.getInfo(uid, pageType);
    }

    @Override
    public void getMyInfo(User info) {
        ImgUtil.loadImg(mActivity, info.getHeadimg(), ivImg);
        tvMeName.setText(info.getName());
        // Only type 1 updates the signature: a null or empty signature hides it, otherwise it is
        // shown; other types keep it hidden as initPageType left it.
        if (pageType == 1) {
            if (info.getSignature() == null) {
                tvMeSignature.setVisibility(View.GONE);
            } else if (info.getSignature().length() > 0) {
                tvMeSignature.setText(info.getSignature());
                tvMeSignature.setVisibility(View.VISIBLE);
            } else {
                tvMeSignature.setVisibility(View.GONE);

            }
        }

        // Counts become text by concatenation with an empty string, so a getBeGzCount of 12 shows
        // as "12".
        tvMeLearnNum.setText("财学号: " + info.getStudent_no());
        tvNumFan.setText(info.getBeGzCount() + "");
        tvNumCare.setText(info.getGzCount() + "");
        // Own-profile types 1 and 2 stop here, so their button visibility stays as initPageType
        // set it.
        if (pageType != 11 && pageType != 22)
            return;
        // When is_follow is 1 both top buttons hide and btnFollow shows; otherwise the top button
        // matching the type returns, btnMeTop for 11 and btnTeacherTop for 22, and btnFollow
        // hides. Example: type 22 with is_follow 0 shows btnTeacherTop and hides btnFollow.
        if (info.getIs_follow() == 1) {
            btnMeTop.setVisibility(View.GONE);
            btnTeacherTop.setVisibility(View.GONE);
            btnFollow.setVisibility(View.VISIBLE);
        } else {
            if (pageType == 11) {
                btnMeTop.setVisibility(View.VISIBLE);
            } else {
                btnTeacherTop.setVisibility(View.VISIBLE);
            }
            btnFollow.setVisibility(View.GONE);

        }
    }

    @Override
    public void followSuc(String info) {
        // Shows the presenter's message, then re-fetches so getMyInfo can redraw the counts and
        // swap the follow buttons for the new state.
        Toast(info, 1);
        presenter.getInfo(uid, pageType);
    }
}
