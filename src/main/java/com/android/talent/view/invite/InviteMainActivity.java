/*
 * Drives the invite-friends screen. On creation it binds views, sets up the top bar and requests
 * reward data through InviteModelImpl, then fills the text views and the guide image from the
 * returned InviteMainBean. That bean is kept in a field, and the copy-link and poster clicks do
 * nothing until it has arrived. The QR-code entry fetches an InviteCodeBean on its first click and
 * caches both the bean and the popup built from it, so later clicks only reshow the popup. A
 * loading indicator is shown before each request and dismissed in both its callbacks.
 */
package com.android.talent.view.invite;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.talent.R;
import com.android.talent.bean.InviteCodeBean;
import com.android.talent.bean.InviteMainBean;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.InviteModelImpl;
import com.android.talent.model.impl.MyMentorModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.CopyButtonLibraryUtil;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.ToastManager;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.Utils;
import com.android.talent.view.impl.MyMentorActivity;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.view.impl.score.TvUtils;
import com.android.talent.widget.Loading;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class InviteMainActivity extends InitPresenterBaseActivity {


    //引导图
    @BindView(R.id.iv_top)
    ImageView ivTop;
    //团队贡献
    @BindView(R.id.tv_dedication)
    TextView tvDedication;
    //团队贡献提示
    @BindView(R.id.tv_dedication_hint)
    TextView tvDedicationHint;
       //邀请人数
    @BindView(R.id.tv_invateCount)
    TextView tvInvateCount;
    //总共贡献
    @BindView(R.id.tv_all_dedicat)
    TextView tvAllDedicat;
    //邀请码
    @BindView(R.id.ll_invite_erweima)
    QMUILinearLayout llInviteErweima;
    //邀请好友
    @BindView(R.id.btn_invite)
    QMUIButton btnInvite;
    //跳转到邀请列表
    @BindView(R.id.ll_my_invite)
    LinearLayout llMyInvite;
    //海报
    @BindView(R.id.ll_send_poster)
    QMUILinearLayout llSendPoster;

    //简介
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    //标题
    @BindView(R.id.topbar)
    QMUITopBar topbar;

    /**
     * Created in onCreate and reused by getCodeData, so the QR-code request relies on onCreate
     * having run first.
     */
    InviteModelImpl impl;
    /**
     * Stays null until the reward request succeeds; the click handlers check it before using it.
     */
    private InviteMainBean bean;
    /**
     * Built from the first InviteCodeBean and reused for every later show.
     */
    private InviteCodePop inviteCodePop;
    /**
     * Null means the code has not been fetched yet; the QR-code click uses this to choose between
     * fetching and showing.
     */
    InviteCodeBean inviteCodeBean = null;

    @Override
    protected IPresenter[] getPresenters() {
        // The screen registers no presenters and calls the model classes directly instead.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initViewExceptPresenter() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.invite_acitivty_main);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initTopBar, which reads the topbar field.
        ButterKnife.bind(this);
        initTopBar();
        impl = new InviteModelImpl();
        Loading.show(this);
        impl.invateReward(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object t) {
                Loading.dismiss();
                // The callback hands back an untyped Object; a result of any other type would
                // throw ClassCastException at this cast.
                bean = (InviteMainBean) t;
                setData(bean);
            }

            @Override
            public void onError(Object e) {
                Loading.dismiss();
                // Only the error toast is posted to the UI thread; the success path updates views
                // directly inside the callback.
                runOnUiThread(()->{
                    ToastUtils.showShort(mActivity, e.toString(), 2);
                });
            }
        });
    }

    private void setData(InviteMainBean bean) {
        // A null result leaves the views as laid out.
        if (bean == null) return;
        ImgUtil.loadImg(mActivity,bean.getInviteimg(),ivTop);
        tvDedication.setText(bean.getDedication()+"");
        // With a dedication of 5, the hint reads 你和好友各得, then 5 in orange, then 财学贡献值, joined with
        // no spaces.
        TvUtils.StringToSpannable stringToSpannable = TvUtils.create();
        stringToSpannable
                .addSsb("你和好友各得")
                .addSsbColor(bean.getDedication()+"", Color.parseColor("#FF6B22"))
                .addSsb("财学贡献值")
                .showIn(tvDedicationHint, 0);
        tvDedication.setText(bean.getDedication()+"");
        tvInvateCount.setText(bean.getInvateCount()+"");
        tvAllDedicat.setText(bean.getAll_dedicat()+"");
        // A missing introduce shows empty text instead of the word "null" that string
        // concatenation would produce.
        tvIntroduce.setText(bean.getIntroduce()!=null?bean.getIntroduce():"");


    }

    private void initTopBar() {
        topbar.setTitle("邀请好友").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        topbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorTopBarBgTransparent));
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back)
                .setOnClickListener(v -> mActivity.finish());
        topbar.addRightTextButton("我的学长", R.id.btn_tv_right)
                .setOnClickListener(v -> {
                    // A click is dropped when Utils.isFastClick() returns false; every click
                    // handler in this class starts with the same check.
                    if(!Utils.isFastClick()) return;
                    MyMentorModelImpl impl = new MyMentorModelImpl();
                    // The mentor screen opens only when the request returns a non-null object; on
                    // error nothing is shown.
                    impl.myMentor(new IModel.AsyncCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            if (object != null) {
                                intentClass(MyMentorActivity.class);
                            } else ToastManager.showToast("当前无学长");
                        }
                        @Override
                        public void onError(Object object) {
                        }
                    });
                });
    }


    @OnClick({R.id.btn_invite, R.id.ll_send_poster, R.id.ll_my_invite, R.id.ll_invite_erweima})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_invite:
                if(!Utils.isFastClick()) return;
                // Copying the link and opening the poster both need the reward bean, so taps made
                // before it loads are ignored.
                if (bean == null) return;
                CopyButtonLibraryUtil.copyLink(this,bean.getLink());
                break;
            case R.id.ll_send_poster:
                if(!Utils.isFastClick()) return;
                if (bean == null) return;
                Intent intent = new Intent(mActivity,InvitePosterActivity.class);
                // The poster screen receives the dedication as a String extra under the key
                // "dedication".
                intent.putExtra("dedication","" + bean.getDedication());
                startActivity(intent);
                break;
            case R.id.ll_my_invite:
                if(!Utils.isFastClick()) return;
                intentClass(InviteListActivity.class);
                break;
            case R.id.ll_invite_erweima:
                if(!Utils.isFastClick()) return;
                // The first tap only starts the fetch; getCodeData opens the popup itself once the
                // code arrives.
                if (inviteCodeBean == null) {
                    getCodeData();
                    return;
                }
                showErWeiMa();
                break;
        }
    }

    private void getCodeData() {
        Loading.show(this);
        impl.myErQrcode(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object t) {
                Loading.dismiss();
                // The cached bean means later taps skip the request.
                inviteCodeBean = ((InviteCodeBean) t);
                showErWeiMa();
            }

            @Override
            public void onError(Object e) {
                Loading.dismiss();
                runOnUiThread(()->{
                    ToastUtils.showShort(mActivity, e.toString(), 2);
                });
            }
        });
    }

    private void showErWeiMa() {
        // Guards the direct call path from onViewClicked as well as the fetch callback.
        if (inviteCodeBean == null) {
            return;
        }
        // Once the popup is created it is kept, so only the first InviteCodeBean is ever passed
        // into it.
        if (null != inviteCodePop) {
        } else {
            inviteCodePop = new InviteCodePop(mActivity, inviteCodeBean);
        }
        // A new XPopup builder wraps the same popup instance each time the popup is shown.
        new XPopup.Builder(mActivity).asCustom(inviteCodePop).show();
    }


    /**
     * Starts the given activity with no extras.
     */
    private void intentClass(Class<?> clazz) {
        Intent intent = new Intent(mActivity, clazz);
        startActivity(intent);
    }


}
