/*
 * Drives the "me" tab. It fills a profile header from a User object and opens a sub-screen when
 * one of the throttled rows or the top-bar settings button is tapped. The presenter is created in
 * getPresenters and handed this view in onInitPresenters; onResume asks it for the user each time,
 * and showUser is the callback that renders the result. A phone-call flow shares the isNeedCheck
 * and isStartSetting flags across the permission result, the missing-permission dialog, the return
 * from system settings in onResume, and startLoad, which places the call.
 */
package com.android.talent.view.impl.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.android.talent.MyAPP;
import com.android.talent.R;
import com.android.talent.bean.User;
import com.android.talent.preference.DefaultValuePreference;
import com.android.talent.presenter.IMeFragPresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.MeFragPresenterImpl;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.IntentUtil;
import com.android.talent.util.PermissionUtil;
import com.android.talent.util.StatusbarColorUtils;
import com.android.talent.util.ToastUtils;
import com.android.talent.view.IMeFragView;
import com.android.talent.view.aboutAndHelp.HelpActivity;
import com.android.talent.view.dailyscholarship.DailyScholarshipActivity;
import com.android.talent.view.impl.ApplySettleInActivity;
import com.android.talent.view.impl.MeInfoActivity;
import com.android.talent.view.impl.MyBuyCourseActivity;
import com.android.talent.view.impl.SettingActivity;
import com.android.talent.view.impl.myCollecting.MyCollectingActivity;
import com.android.talent.view.impl.score.ScoreMainActivity;
import com.android.talent.view.invite.InviteMainActivity;
import com.jakewharton.rxbinding3.view.RxView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MeFragment extends BaseFragment implements IMeFragView {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.iv_go_account)
    ImageView iv_go_account;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_number)
    TextView tv_user_number;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_estate)
    TextView tv_estate;
    @BindView(R.id.ll_me1)
    LinearLayout ll_me1;
    @BindView(R.id.ll_me2)
    LinearLayout ll_me2;
    @BindView(R.id.ll_me3)
    LinearLayout ll_me3;
    @BindView(R.id.ll_me4)
    LinearLayout ll_me4;
    @BindView(R.id.ll_me5)
    LinearLayout ll_me5;
    @BindView(R.id.ll_me6)
    LinearLayout ll_me6;
    @BindView(R.id.ll_me7)
    LinearLayout ll_me7;
    //我的地产可见性
    @BindView(R.id.ll_me_estate)
    LinearLayout ll_me_estate;

    /**
     * Stays null until getPresenters runs, so onInitPresenters and onResume depend on that call
     * having happened first.
     */
    private IMeFragPresenter presenter;
    /**
     * Keeps the last User passed to showUser; nothing here reads it back.
     */
    User user;

    //是否需要检查权限
    private boolean isNeedCheck = true;
    //是否已跳到设置界面
    private boolean isStartSetting = false;

    /**
     * The permission set checked again in onResume after the user returns from the settings
     * screen.
     */
    protected String[] telPermissions = new String[]{
            Manifest.permission.CALL_PHONE
    };

    //得到布局资源
    @Override
    protected int getContentView() {
        return R.layout.fragment_me;
    }

    //创建,初始化 内部的 presenter
    @Override
    protected IPresenter[] getPresenters() {
        // The presenter is both stored in the field and returned, so the base class and this
        // fragment refer to the same instance.
        presenter = new MeFragPresenterImpl();
        return new IPresenter[]{presenter};
    }

    //初始化 presenter
    @Override
    protected void onInitPresenters() {
        presenter.init(this);
    }

    //设置监听事件
    @Override
    protected void initEvent() {

    }

    @Override
    protected void initViewExceptPresenter() {
        //状态栏[状态字体颜色:黑色]
        StatusbarColorUtils.setStatusBarDarkIcon(getActivity(), true);
        // The top bar is set up before the row clicks; both need the bound views to exist already.
        initTopBar();
        initClicks();
    }

    private void initTopBar() {
        mTopBar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTopBarBgWhite));
        // Adds the button under the id btn_message, which is why the findViewById on the next line
        // can find it; swapping these two lines would pass null to RxView.
        mTopBar.addRightImageButton(R.mipmap.ic_me_setting, R.id.btn_message);
        // throttleFirst lets only the first click of each 1000 ms window through; for clicks at 0,
        // 300 and 1200 ms, settings opens at 0 and 1200 and the click at 300 is dropped.
        RxView.clicks(mTopBar.findViewById(R.id.btn_message)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            //设置界面
            IntentUtil.startActivity(getActivity(), SettingActivity.class);
        });
    }

    private void showRandomPageState() {
        pageStateManager.showLoading();
        int state = new Random().nextInt(3);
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
        }
    }

    protected void initClicks() {
        // A 1-second throttle, the same window as the 1000 ms used for the other rows.
        RxView.clicks(ll_top).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> IntentUtil.startActivity(getActivity(), MeInfoActivity.class));
        //我的业绩
        RxView.clicks(ll_me1).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            IntentUtil.startActivity(getActivity(), ScoreMainActivity.class);
        });
        //我的购买
        RxView.clicks(ll_me2).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            IntentUtil.startActivity(getActivity(), MyBuyCourseActivity.class);
        });
        //我的收藏
        RxView.clicks(ll_me3).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            IntentUtil.startActivity(getActivity(), MyCollectingActivity.class);
        });
        //查看邀请
        RxView.clicks(ll_me4).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            IntentUtil.startActivity(getActivity(), InviteMainActivity.class);
        });
        //我要申请
        RxView.clicks(ll_me5).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            IntentUtil.startActivity(getActivity(), DailyScholarshipActivity.class);
        });
        //申请入驻
        RxView.clicks(ll_me6).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            IntentUtil.startActivity(getActivity(), ApplySettleInActivity.class);
        });
        //帮助关于
        RxView.clicks(ll_me7).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // FLAG_ACTIVITY_CLEAR_TOP means that if HelpActivity is already in the task, the
            // activities above it are closed and it is reused instead of stacking a second copy.
            Intent intent = new Intent(getActivity(), HelpActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }

    /**
     * 检查权限
     */
    protected void checkPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (PermissionUtil.checkPermissions(getActivity(), telPermissions)) {
            return;
        }
        isNeedCheck = false;
        startLoad();
    }

    /**
     * 权限请求结果
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] paramArrayOfInt) {
        super.onRequestPermissionsResult(requestCode, permissions, paramArrayOfInt);
        // Only request code 0 is handled; results for any other code are left to the superclass.
        if (requestCode == 0) {
            // A denied permission shows the dialog and keeps isNeedCheck true; a granted one goes
            // straight to the call.
            if (!PermissionUtil.verifyPermissions(paramArrayOfInt)) {
                showTelMissingPermissionDialog();
                isNeedCheck = true;
            } else {
                //拨打电话
                isNeedCheck = false;
                startLoad();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is requested on every resume, so the header refreshes after returning from
        // screens such as the profile editor.
        presenter.getUser();
        // isStartSetting is set only by the dialog's "go enable" button. Clearing it here means
        // the permission is rechecked just once per trip to settings.
        if (isStartSetting) {
            isNeedCheck = PermissionUtil.checkPermissions(getActivity(), telPermissions);
            isStartSetting = false;
            if (!isNeedCheck) {
                //拨打电话
                startLoad();
            }
        }
    }

    /*
     * 显示电话权限缺失对话框
     * */
    protected void showTelMissingPermissionDialog() {
        // The dialog cannot be cancelled (see setCancelable below), so the user has to pick one of
        // its two buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("电话权限未开启,是否开启");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ToastUtils.showShort(getActivity(), "获取电话权限失败", Toast.LENGTH_SHORT);
            }
        });
        builder.setPositiveButton("去开启", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system app-details page for this package, where the user can grant the
                // phone permission by hand.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                startActivity(intent);
                // Set after launching settings so that the next onResume, which runs when the user
                // comes back, knows to recheck the permission.
                isStartSetting = true;
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 拨打电话
     */
    private void startLoad() {
        // ACTION_CALL dials right away without showing the dialer, and Android refuses it unless
        // CALL_PHONE has been granted. The number comes from the app-wide user's service
        // telephone.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + MyAPP.getInstance().getUser_2().getServiceTel());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onError(String err) {
        super.onError(err);
        // After the base handling, the error text is also shown to the user as a toast.
        ToastUtils.showShort(getActivity(), err, 2);
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process restore.
     */
    public MeFragment() {
    }

    @Override
    protected boolean canDragBack() {
        // Turns off the base class's drag-to-go-back behaviour for this tab.
        return false;
    }

    @Override
    public void showUser(User user) {
        this.user = user;

        ImgUtil.loadImg(getActivity(), user.getHeadimg(), iv_head);
        tv_user_name.setText(user.getName());
        // A null student number hides the view with GONE, so it takes no space; otherwise it is
        // shown with its prefix.
        if (user.getStudent_no() != null) {
            tv_user_number.setText("财学号: " + user.getStudent_no());
            tv_user_number.setVisibility(View.VISIBLE);
        } else {
            tv_user_number.setVisibility(View.GONE);
        }

        // Both a null and an empty level name fall back to "LV0"; for example, "" takes the last
        // branch and shows LV0.
        if (user.getLevelname() == null) {
            tv_level.setText("LV0");
        } else if (user.getLevelname().length() > 0) {
            tv_level.setText(user.getLevelname());
        } else {
            tv_level.setText("LV0");
        }
        // A null or empty start level hides the estate row and clears its text, so no stale value
        // is left from an earlier user.
        if (user.getStart_level() == null || !(user.getStart_level().length() > 0)) {
            ll_me_estate.setVisibility(View.GONE);
            tv_estate.setText("");
        } else {
            ll_me_estate.setVisibility(View.VISIBLE);
            tv_estate.setText(user.getStart_level());
        }

        // A null or empty WeChat image returns early and leaves the stored preference as it was;
        // otherwise the new value overwrites it.
        if (TextUtils.isEmpty(user.getWximg())) {
            return;
        }
        DefaultValuePreference.getInstance(getContext()).setWxImage(user.getWximg());
    }

    @Override
    public void changePicSuc(String imgPath) {
    }
}
