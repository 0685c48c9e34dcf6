/*
 * Settings screen that builds a two-section list of account, security, push, upgrade, cache, about
 * and logout rows, plus two text links to the service and privacy agreements. The presenter is
 * created in getPresenters and is dereferenced by onInitPresenters, initViewExceptPresenter and
 * the logout dialog, so it must exist before any of them runs. initViewExceptPresenter asks the
 * presenter for the agreement data, which comes back through getProtocolSuc into the protocol
 * field that the link handler reads. Confirming logout calls presenter.quitLogin, and quitLoginSuc
 * then stops playback, removes the floating window and returns to the login screen.
 */
package com.android.talent.view.impl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.ups.JPushUPSManager;

import com.android.talent.MyAPP;
import com.android.talent.R;
import com.android.talent.bean.ProtocolBean;
import com.android.talent.preference.DefaultValuePreference;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.ISettingPresenter;
import com.android.talent.presenter.impl.SettingPresenterImpl;
import com.android.talent.result.DataResult;
import com.android.talent.services.MyMusicService;
import com.android.talent.util.AppManager;
import com.android.talent.util.DataClearUtil;
import com.android.talent.util.IntentUtil;
import com.android.talent.util.LogUtils;
import com.android.talent.util.StringUtil;
import com.android.talent.util.ToastManager;
import com.android.talent.util.UIUtils;
import com.android.talent.util.Utils;
import com.android.talent.view.ISettingView;
import com.android.talent.view.aboutAndHelp.AboutActivity;
import com.android.talent.view.impl.base.PermissionActivity;
import com.android.talent.view.impl.base.WebViewUrlActivity;
import com.google.gson.Gson;
import com.lzf.easyfloat.EasyFloat;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.tencent.bugly.beta.Beta;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.Objects;

//设置
public class SettingActivity extends PermissionActivity implements ISettingView {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.groupListView)
    QMUIGroupListView mGroupListView;

    private ISettingPresenter presenter;
    /**
     * Set only by getProtocolSuc, possibly to null; the agreement links do nothing while it is
     * null.
     */
    private ProtocolBean protocol;
    /**
     * Kept as a field so the shared row listener can refresh its cache-size text after clearing
     * the cache.
     */
    QMUICommonListItemView item3;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_use_agreement)
    TextView tvUseAgreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView tvPrivacyAgreement;

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Assigns the field inside the array expression, so the same instance is both registered
        // with the base class and kept for later calls.
        return new IPresenter[]{presenter = new SettingPresenterImpl()};
    }

    @Override
    protected void onInitPresenters() {
        presenter.init(this);
    }

    @Override
    public void initEvent() {
    }

    /**
     * Both links open the same web page activity and differ only in title and URL; a tap proceeds
     * only when Utils.isFastClick() returns true and agreement data has arrived.
     */
    @OnClick({R.id.tv_use_agreement, R.id.tv_privacy_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_use_agreement:
                if (!Utils.isFastClick()) {
                    return;
                }
                if (protocol == null) {
                    return;
                }
                Intent intent = new Intent(mActivity, WebViewUrlActivity.class);
                intent.putExtra("title", "服务协议");
                // String concatenation always yields a String extra, even when the getter returns
                // null, which becomes the text "null".
                intent.putExtra("urls", "" + protocol.getUseprotocol());
                startActivity(intent);
                break;
            case R.id.tv_privacy_agreement:
                if (!Utils.isFastClick()) {
                    return;
                }
                if (protocol == null) {
                    return;
                }
                Intent intent1 = new Intent(mActivity, WebViewUrlActivity.class);
                intent1.putExtra("title", "隐私协议");
                intent1.putExtra("urls", "" + protocol.getPrivacyprotocol());
                startActivity(intent1);

                break;
        }
    }

    @Override
    protected void initViewExceptPresenter() {
        // Asynchronous request; its result arrives later through getProtocolSuc, so the links stay
        // inert until then.
        presenter.getProtocol();
        initTopBar();
        ll.setVisibility(View.VISIBLE);
        initGroupListView();
        checkPermissions();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_cancle_music_play");
    }

    //初始化顶部bar
    private void initTopBar() {
        mTopBar.setTitle("设置").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The back button only finishes this activity; nothing is returned to the caller.
        mTopBar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }


    //初始化listview
    private void initGroupListView() {
        // Row titles double as identifiers: the shared click listener below dispatches by
        // comparing each row's text, so changing a title here must be matched there.
        QMUICommonListItemView item1 = mGroupListView.createItemView("账号设置");
        item1.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        QMUICommonListItemView item2 = mGroupListView.createItemView("安全设置");
        item2.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        QMUICommonListItemView item5 = mGroupListView.createItemView("推送消息设置");
        item5.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_SWITCH);
        // Initial switch state is set before the change listener is attached, so restoring the
        // saved value does not fire the enable or disable logic or its network request.
        if (DefaultValuePreference.getInstance(getApplicationContext()).getOpenPush()) {
            item5.getSwitch().setChecked(true);
        } else {
            item5.getSwitch().setChecked(false);
        }
        item5.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The preference is written before the push SDK call and the server request, so it
                // reads enabled even if either of them fails.
                DefaultValuePreference.getInstance(getApplicationContext()).setOpenPush(true);
                JPushUPSManager.turnOnPush(getApplicationContext(), result -> {
                });
                GetRequest request = EasyHttp.get("user/getjiguangid").cacheKey(getClassName());
                // Sends the login token and the stored push token to the server; the success toast
                // appears only when the response parses to code 1000, while the raw response is
                // logged in every case.
                request.params("token", MyAPP.getInstance().getToken()).params("code", DefaultValuePreference.getInstance(getApplicationContext()).getPushToken()).execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // An empty response skips parsing, so Gson is never handed an empty body.
                        if (!TextUtils.isEmpty(result)) {
                            DataResult dataResult = new Gson().fromJson(result, DataResult.class);
                            if (dataResult.getCode() == 1000) {
                                ToastManager.showToast("推送消息打开成功");

                            }
                        }
                        LogUtils.i(result);
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.i(e.toString());
                    }

                });
            } else {
                // Disabling makes no server request; it persists the flag, turns push off through
                // the SDK and shows its toast from the SDK callback.
                DefaultValuePreference.getInstance(getApplicationContext()).setOpenPush(false);
                JPushUPSManager.turnOffPush(getApplicationContext(), result -> {
                    ToastManager.showToast("推送消息关闭");
                });
            }
        });
        QMUICommonListItemView item4 = mGroupListView.createItemView("软件升级");
        item4.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        // Shows the installed version name, for example a version name of 2.1.0 gives "当前版本V
        // 2.1.0".
        item4.setDetailText(String.format("当前版本V %s", StringUtil.getVersionName(getApplicationContext())));
        item4.setTipPosition(QMUICommonListItemView.TIP_POSITION_RIGHT);
        item3 = mGroupListView.createItemView("清除缓存");
        item3.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        // Cache size is computed once when the list is built; only the clear-cache branch below
        // refreshes it.
        item3.setDetailText(DataClearUtil.getTotalCacheSize(getApplicationContext()));
        item3.setTipPosition(QMUICommonListItemView.TIP_POSITION_RIGHT);
        QMUICommonListItemView item7 = mGroupListView.createItemView("关于我们");
        item7.setOrientation(QMUICommonListItemView.VERTICAL);
        item7.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        QMUICommonListItemView item6 = mGroupListView.createItemView("退出登录");
        item6.getTextView().setTextColor(ContextCompat.getColor(UIUtils.getContext(), R.color.colorPrimary));
        item6.setOrientation(QMUICommonListItemView.VERTICAL);
        // A custom accessory replaces the default chevron so this row can show an arrow image in
        // the primary color matching its text.
        item6.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM);
        ImageView view = new ImageView(mActivity);
        view.setImageResource(R.mipmap.ic_right_arrow_primary);
        item6.addAccessoryCustomView(view);
        // One listener serves every row; the push row has no branch here, so tapping it outside
        // the switch does nothing, and its state changes go only through the switch listener.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    CharSequence text = ((QMUICommonListItemView) v).getText();
                    if (text.equals("账号设置")) {
                        if (!Utils.isFastClick()) {
                            return;
                        }
                        IntentUtil.startActivity(mActivity, AccountSettingActivity.class);
                    } else if (text.equals("安全设置")) {
                        if (!Utils.isFastClick()) {
                            return;
                        }
                        IntentUtil.startActivity(mActivity, SecuritySettingActivity.class);
                    } else if (text.equals("退出登录")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        builder.setMessage("是否退出登录");
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.quitLogin();
                            }
                        });
                        builder.setCancelable(false);
                        builder.show();
                    } else if (text.equals("关于我们")) {
                        if (!Utils.isFastClick()) {
                            return;
                        }
                        IntentUtil.startActivity(mActivity, AboutActivity.class);
                    } else if (text.equals("清除缓存")) {
                        if (!Utils.isFastClick()) {
                            return;
                        }
                        // Clearing must run before the size is recomputed, otherwise the row would
                        // keep showing the old size.
                        DataClearUtil.cleanAllCache(getApplicationContext());
                        item3.setDetailText(DataClearUtil.getTotalCacheSize(getApplicationContext()));
                        Toast("缓存清除成功", 1);
                    } else if (Objects.equals(text, "软件升级")) {
                        if (!Utils.isFastClick()) {
                            return;
                        }
                        Beta.checkUpgrade();
                    }
                }
            }
        };
        // The description text is attached to the first section, which contains the push switch
        // row it refers to.
        QMUIGroupListView.Section section1 = QMUIGroupListView.newSection(mActivity);
        section1.addItemView(item1, listener)
                .addItemView(item2, listener)
                .addItemView(item5, listener)
                .setDescription("开启后，将收到财学精选的内容和活动通知。")
                .addTo(mGroupListView);
        QMUIGroupListView.Section section2 = QMUIGroupListView.newSection(mActivity);
        section2.addItemView(item4, listener)
                .addItemView(item3, listener)
                .addItemView(item7, listener)
                .addItemView(item6, listener)
                .addTo(mGroupListView);
    }


    @Override
    public void getProtocolSuc(ProtocolBean data) {
        // Stored before the null check, so a null result also clears any earlier agreement data
        // and disables both links.
        protocol = data;
        if (null==data){
            return;
        }
        // Only a non-empty service agreement URL is persisted, so an empty value never overwrites
        // a previously saved one.
        if (!TextUtils.isEmpty(data.getUseprotocol())){
            DefaultValuePreference.getInstance(getApplicationContext()).setServiceAgreement(data.getUseprotocol());
        }
    }


    @Override
    public void quitLoginSuc() {
        // Two broadcasts go to the music service action, first with action code 5 and then with 4,
        // followed by one to the main screen with button code 3; their order is kept as written.
        Intent intent2 = new Intent(MyMusicService.ACTION);
        Bundle bundle00 = new Bundle();
        bundle00.putInt(MyMusicService.KEY_USR_ACTION, 5);
        intent2.putExtras(bundle00);
        sendBroadcast(intent2);
        Intent intent1 = new Intent(MyMusicService.ACTION);
        Bundle bundle0 = new Bundle();
        bundle0.putInt(MyMusicService.KEY_USR_ACTION, 4);
        intent1.putExtras(bundle0);
        sendBroadcast(intent1);
        // The app-wide floating window is dismissed before leaving, so it does not remain on
        // screen over the login page.
        EasyFloat.dismissAppFloat();
        Intent actionIntent = new Intent(MyMusicService.MAIN_UPDATE_UI);
        actionIntent.putExtra(MyMusicService.KEY_MAIN_ACTIVITY_UI_BTN, 3);
        sendBroadcast(actionIntent);
        Intent i = new Intent(mActivity, LoginActivity.class);
        // setFlags replaces any existing flags with CLEAR_TOP, and addFlags then adds NEW_TASK and
        // EXCLUDE_FROM_RECENTS on top of it.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(i);
        // Runs after the login activity is started so that finishing every other activity does not
        // leave the task empty.
        AppManager.getAppManager().finishAllActivityExceptLogin();
    }

    @Override
    protected int getPermissionType() {
        // Fixed permission type read by the PermissionActivity base class when checkPermissions
        // runs.
        return 2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
