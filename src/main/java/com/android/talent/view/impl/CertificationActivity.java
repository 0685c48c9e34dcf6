/*
 * Drives a two-step real-name check. The presenter loads the user's saved name and ID number, the
 * user enters or confirms them, and the submission leads on to a course purchase screen or, on one
 * server message, to a face-liveness screen. Field pageType switches the same views between an
 * editable entry page (1) and a locked confirmation page (2), and both back paths step from 2 to 1
 * before leaving. Presenter replies come back through the ICertificationView methods, and the
 * certification field is what they all read. A separate chain (getParamSign, then getfaceid, then
 * openCloudFaceService2) gets signed parameters and starts the face-verification SDK.
 */
package com.android.talent.view.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.talent.R;
import com.android.talent.baidu.OfflineFaceLivenessActivity;
import com.android.talent.bean.Certification;
import com.android.talent.bean.CourseOrder;
import com.android.talent.bean.TencentVeriFaceResult;
import com.android.talent.event.RefreshHomeEvent;
import com.android.talent.presenter.ICertificationPresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.CertificationPresenterImpl;
import com.android.talent.util.FormatUtil;
import com.android.talent.util.LimitInputTextWatcher;
import com.android.talent.util.ToastManager;
import com.android.talent.util.UIUtils;
import com.android.talent.view.ICertificationView;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.widget.Loading;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts both as the screen and as the presenter's view callback, and owns the single presenter
 * created in getPresenters.
 */
public class CertificationActivity extends InitPresenterBaseActivity implements ICertificationView {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.ll_hint)
    QMUIRoundLinearLayout llHint;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.rl_pass)
    RelativeLayout rlPass;
    private ICertificationPresenter presenter;
    /**
     * Holds the latest status from getCertificationStatusSuc, or the values just submitted, and is
     * null until one of these happens; the branches below test it for null or read its is_auth,
     * where only the string "1" counts as verified.
     */
    private Certification certification;
    //1实名认知 2再次确定
    private int pageType = 1;

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_certification);
    }

    @Override
    protected IPresenter[] getPresenters() {
        // The field is assigned inside the array expression, so presenter stays null until the
        // base class calls this; onInitPresenters and every later presenter call depend on that
        // having happened first.
        return new IPresenter[]{presenter = new CertificationPresenterImpl()};
    }

    @Override
    protected void onInitPresenters() {
        // Binds this view to the presenter so that its replies reach getCertificationStatusSuc,
        // setCertificationSuc, getParamSign, getfaceid and onError below.
        presenter.init(this);
    }

    @Override
    public void initEvent() {
        // etPhone carries the real name: it is filled from getRealname and sent as the name part
        // of the submission. The shared watcher limits what can be typed into it.
        LimitInputTextWatcher watcher = new LimitInputTextWatcher(etPhone);
        etPhone.addTextChangedListener(watcher);
        // The button state is worked out again only when the ID field changes, so editing the name
        // alone leaves the button as it was.
        etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                // Any text that FormatUtil.isIDNumber rejects disables the button, and this is
                // checked before the name.
                if (!FormatUtil.isIDNumber(s.toString())) {
                    btLogin.setEnabled(false);
                    return;
                }
                if (etPhone.getText().toString() == null) {
                    btLogin.setEnabled(false);
                    return;
                }

                // The trimmed name needs at least two characters, so a single character or only
                // spaces disables the button.
                if (etPhone.getText().toString().trim().length() < 2) {
                    btLogin.setEnabled(false);
                    return;
                }
                btLogin.setEnabled(true);
            }
        });
    }


    @OnClick({R.id.bt_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                // On page 1 the button either leaves the screen (is_auth "1") or moves to the
                // confirmation page; a null status, a null is_auth or any other value all go to
                // page 2.
                if (pageType == 1) {
                    if (certification != null) {
                        if (certification.getIs_auth() == null) {
                            changePageType(2);
                        } else {
                            if (certification.getIs_auth().equals("1")) {
                                Intent intent;
                                if (certification.getIs_auth().equals("1")) {
                                    // getIntent().putExtra changes the launching intent and
                                    // returns it, and that intent is then sent back with result
                                    // code 1.
                                    intent = getIntent().putExtra("isAuthentication", true);
                                    setResult(1, intent);
                                } else {
                                    intent = getIntent().putExtra("isAuthentication", false);
                                    setResult(1, intent);
                                }
                                finish();
                            } else {
                                changePageType(2);
                            }
                        }
                    } else {
                        changePageType(2);
                    }
                } else {
                    // On page 2 the button submits. The name and ID are kept in certification so
                    // that setCertificationSuc, onError and getParamSign can read them later, and
                    // the loading dialog stays up until a callback dismisses it.
                    String phone = etPhone.getText().toString();
                    String pass = etPass.getText().toString();
                    certification = new Certification(pass, phone);
                    Loading.show(this);
                    //提交实名信息
                    presenter.setCertification(phone, pass);
                }
                break;
        }
    }

    /**
     * Sets up the same views for each page. Page 1 unlocks both fields and hides the hint; page 2
     * locks both, shows the hint and enables the button whatever the watcher decided. Any other
     * value only stores pageType.
     */
    private void changePageType(int type) {
        pageType = type;
        switch (pageType) {
            case 1:
                tvTitle.setText("实名认证");
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSubtitle.setText("尊敬的财学用户，欢迎认证");
                tvSubtitle.setTextColor(0xFF999999);
                llHint.setVisibility(View.GONE);
                btLogin.setText("下一步");
                etPhone.setEnabled(true);
                etPass.setEnabled(true);
                break;
            case 2:
                tvTitle.setText("实名确认");
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSubtitle.setText("请确认您输入的信息正确无误");
                tvSubtitle.setTextColor(0xFFFF6B22);
                llHint.setVisibility(View.VISIBLE);
                btLogin.setText("我确定填写正确，去认证");
                etPhone.setEnabled(false);
                etPass.setEnabled(false);
                // This is needed because the fields are disabled on this page, so the watcher can
                // no longer enable the button.
                btLogin.setEnabled(true);
                break;
        }
    }

    @Override
    protected void initViewExceptPresenter() {
        initTopBar();
        // The loading dialog goes up before the first status request; its answer arrives in
        // getCertificationStatusSuc.
        Loading.show(this);
        //获取实名信息
        presenter.getCertificationStatus();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the status is asked for again on every resume, getCertificationStatusSuc can run
        // while the user is on page 2; if an ID number is stored, it puts the screen back on page
        // 1.
        presenter.getCertificationStatus();
    }

    @Override
    protected boolean isGetUser() {
        return true;
    }

    private void initTopBar() {

        // On page 2 the top-bar back button returns to page 1. On page 1 it does nothing until the
        // status has arrived (certification null); after that it finishes, with isAuthentication
        // true only when is_auth is "1".
        mTopBar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pageType == 2) {
                            changePageType(1);
                        } else {
                            if (certification == null) return;
                            if (certification.getIs_auth() == null) {
                                Intent intent = getIntent().putExtra("isAuthentication", false);
                                setResult(1, intent);
                                mActivity.finish();
                            } else {
                                if (certification.getIs_auth().equals("1")) {
                                    Intent intent = getIntent().putExtra("isAuthentication", true);
                                    setResult(1, intent);
                                } else {
                                    Intent intent = getIntent().putExtra("isAuthentication", false);
                                    setResult(1, intent);
                                }
                                mActivity.finish();
                            }
                        }
                    }
                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first press is handled here; repeats from a held key fall through to
                // the default handling. Unlike the top-bar button, this finishes even when
                // certification is still null, and then reports false.
                if (event.getRepeatCount() == 0) {
                    if (pageType == 2) {
                        changePageType(1);
                    } else {
                        //判断是否插入提交页面
                        if (certification != null && "1".equals(certification.getIs_auth())) {
                            Intent intent = getIntent().putExtra("isAuthentication", true);
                            setResult(1, intent);
                        } else {
                            Intent intent = getIntent().putExtra("isAuthentication", false);
                            setResult(1, intent);
                        }
                        mActivity.finish();
                    }
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getCertificationStatusSuc(Certification certification) {
        // Stored before any check, so a null result wipes out the earlier status.
        this.certification = certification;
        //判断页面类型是否为实名填写
        if (certification != null && certification.getIdentityid() != null
                && !certification.getIdentityid().isEmpty()) {
            etPhone.setText(certification.getRealname());
            etPass.setText(certification.getIdentityid());
            changePageType(1);
        }
        if (certification == null) return;
        if (certification.getIs_auth() == null) return;
        //判断是否插入提交页面
        if (!certification.getIs_auth().equals("1")) return;
        // Verified users get page 1 restyled as a read-only summary: new title and subtitle, hint
        // hidden, both fields locked and the button relabelled, so the is_auth "1" branch in
        // onClick simply finishes. The ID is shown masked by UIUtils.hideId while the name stays
        // in full.
        changePageType(1);
        tvTitle.setText("实名信息");
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvSubtitle.setText("尊敬的财学用户，您已认证");
        tvSubtitle.setTextColor(0xFF999999);
        llHint.setVisibility(View.GONE);
        btLogin.setText("返回");
        String hideId = UIUtils.hideId(certification.getIdentityid());
        etPass.setText(hideId);
        etPhone.setEnabled(false);
        etPass.setEnabled(false);
        btLogin.setEnabled(true);
    }

    @Override
    public void setCertificationSuc(CourseOrder data) {
        // Opens the purchase screen with type 2, the submitted certification and the returned
        // order, then closes this screen with the same isAuthentication rule as the back paths.
        // certification is non-null here because onClick sets it before submitting.
        Toast("已提交", Toast.LENGTH_LONG);
        //跳转立即付款
        Intent intent = new Intent(mActivity, CourseBuyActivity.class);
        intent.putExtra("INTENT_BUY_TYPE", 2);
        intent.putExtra("INTENT_BUY_DATA", certification);
        intent.putExtra("INTENT_BUY_INFO", data);
        startActivity(intent);

        //判断是否插入提交页面
        if (certification.getIs_auth() == null) {
            Intent intent2 = getIntent().putExtra("isAuthentication", false);
            setResult(1, intent2);
            mActivity.finish();
        } else {
            if (certification.getIs_auth().equals("1")) {
                Intent intent2 = getIntent().putExtra("isAuthentication", true);
                setResult(1, intent2);
                mActivity.finish();
            } else {
                Intent intent2 = getIntent().putExtra("isAuthentication", false);
                setResult(1, intent2);
                mActivity.finish();
            }
        }

    }

    @Override
    public void onError(String s) {
        super.onError(s);
        Loading.dismiss();
        ToastManager.showToast(s);
        // A null message stops after the toast, which also keeps the equals call below from
        // running on null.
        if (s == null) return;
        //先判断是否付过款
        if (s.equals("您已付过款！")) {
            Intent intent = new Intent(mActivity, OfflineFaceLivenessActivity.class);
            intent.putExtra("username", certification.getRealname());
            intent.putExtra("idnumber", certification.getIdentityid());
            startActivity(intent);
            mActivity.finish();
        }
    }


    @Override
    public void getParamSign(TencentVeriFaceResult data) {
        // The signing result feeds the next request. The server's version, app id, sign and nonce
        // go to presenter.getfaceid together with the name and ID from certification, and the
        // answer arrives in getfaceid.
        if (data != null) {
            presenter.getfaceid(data.getVersion(), data.getWbappid(), certification.getRealname()
                    , certification.getIdentityid(), data.getSign(), data.getNonceStr());
        } else {
            Loading.dismiss();
            ToastManager.showToast("生成签名失败");
        }
    }

    @Override
    public void getfaceid(TencentVeriFaceResult data) {
        // Loading ends here whether or not a face id came back; a null answer only shows a retry
        // toast.
        Loading.dismiss();
        if (data != null) {
            Log.d(TAG, "CourseModelImpl-getfaceid22: " + data.getFaceId() + "=========" + data.getOrderNo() +
                    "=========" + data.getWbappid() + "=========" + data.getVersion() +
                    "=========" + data.getNonceStr() + "=========" + data.getUserId() +
                    "=========");
            openCloudFaceService2(data.getFaceId(), data.getOrderNo(), data.getWbappid(), data.getVersion(),
                    data.getNonceStr(), data.getUserId(), data.getSign(), data.getKeyLicence());
        } else {
            ToastManager.showToast("调起人脸识别失败，请重试");
        }
    }


    //启动人脸识别
    public void openCloudFaceService2(String faceId, String order, String appId, String version, String nonce, String userId, String sign, String licence) {
        // Packs the server-issued face id, order, app id, version, nonce, user id, sign and
        // licence into InputData, and puts the option flags into a Bundle under the keys the SDK
        // reads. REFLECTION mode and the idCard compare type are fixed.
        Bundle data = new Bundle();
        //设置参数传入sdk
        FaceVerifyStatus.Mode mode = FaceVerifyStatus.Mode.REFLECTION;
        String compareType = "idCard";
        String colorMode = "white";

        boolean videoUpload = true;
        // Both SDK result pages are turned off, so the toasts in onFinish are the only feedback
        // the user gets.
        boolean showSuccessPage = false;
        boolean showFailPage = false;
        boolean enableCloseEyes = false;
        boolean playVoice = false;

        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                faceId, order, appId, version, nonce, userId, sign, mode, licence);
        data.putSerializable("inputData", inputData);
        data.putBoolean("showSuccessPage", showSuccessPage);
        data.putBoolean("showFailPage", showFailPage);
        data.putString("compareType", compareType);
        data.putString("colorMode", colorMode);
        data.putBoolean("videoUpload", videoUpload);
        data.putBoolean("enableCloseEyes", enableCloseEyes);
        data.putBoolean("playVoice", playVoice);

        // 初始化sdk，唤起刷脸识别
        WbCloudFaceVerifySdk.getInstance().initSdk(mActivity, data, new WbCloudFaceVeirfyLoginListner() {
            //登录成功
            @Override
            public void onLoginSuccess() {
                // Face capture starts only after the SDK login succeeds, so initSdk must run
                // before startWbFaceVeirifySdk.
                Log.i(TAG, "onLoginSuccess");
                // 登录成功后跳转到刷脸界面
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(mActivity, new WbCloudFaceVeirfyResultListener() {

                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        if (result != null) {
                            if (result.isSuccess()) {
                                Log.d(TAG, "刷脸成功! liveRate=" + result.getLiveRate() +
                                        "; similarity=" + result.getSimilarity());
                                Toast.makeText(mActivity, "刷脸成功", Toast.LENGTH_SHORT).show();
                                // Success marks the cached user as verified (is_auth 1) and posts
                                // RefreshHomeEvent for subscribers; this screen is neither closed
                                // nor refreshed here.
                                user.setIs_auth(1);
                                EventBus.getDefault().post(new RefreshHomeEvent());
                            } else {
                                //刷脸失败
                                WbFaceError error = result.getError();
                                if (error != null) {
                                    Log.d(TAG, "刷脸失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode()
                                            + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());

                                    // Only failures from the compare-server domain also log the
                                    // live rate and similarity.
                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                        Log.d(TAG, "对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                    }

                                    Toast toast = Toast.makeText(mActivity, "刷脸失败!" + error.getDesc(), Toast.LENGTH_LONG);
                                    toast.show();
                                } else {
                                    Log.e(TAG, "sdk返回error为空！");
                                }
                                // Any failure that still returns a result, including one with a
                                // null error, marks the user unverified; a null result changes
                                // nothing.
                                user.setIs_auth(0);
                            }
                        } else {
                            Log.e(TAG, "sdk返回结果为空！");
                        }
                    }
                });
            }

            //登录失败
            @Override
            public void onLoginFailed(WbFaceError error) {
                Log.i(TAG, "onLoginFailed!");
                if (error != null) {
                    Log.d(TAG, "登录失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode()
                            + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());

                    // Parameter errors get their own toast, which keeps bad input data apart from
                    // other login failures.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        //参数错误
                        Toast.makeText(mActivity, "传入参数有误！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                    } else {
                        //其他错误
                        Toast.makeText(mActivity, "登录刷脸sdk失败！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e(TAG, "sdk返回error为空！");
                }
            }
        });
    }


    /**
     * Starts the screen with plain startActivity, so the code-1 result set on leaving reaches no
     * caller on this path; only a caller using startActivityForResult receives isAuthentication.
     */
    public static void goToThisActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CertificationActivity.class);
        context.startActivity(intent);
    }
}
