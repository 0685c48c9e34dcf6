/*
 * Runs one screen that walks a user through several account flows: SMS-code login, password login,
 * registration with an invitation code, password recovery, and, when opened with a non-zero
 * "LoginType" extra, changing the password, setting a pay password or rebinding the phone number.
 * The integer pageType picks the current step, and changePageType redraws the shared views for
 * that step, so one row of widgets serves as phone entry on some pages and password entry on
 * others. Clicks, text watchers and the code-entry callback read pageType to decide which
 * presenter request to send. The presenter answers through the ILoginView callbacks near the end
 * of the class, which mostly call changePageType again to move to the next step. The fields phone,
 * phone2, verCode and student_no carry values from the click that sent a request to the step that
 * uses the reply.
 */
package com.android.talent.view.impl;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.android.talent.MyAPP;
import com.android.talent.R;
import com.android.talent.bean.LoginRequest;
import com.android.talent.bean.ProtocolBean;
import com.android.talent.presenter.ILoginPresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.LoginPresenterImpl;
import com.android.talent.util.CountDownUtil;
import com.android.talent.util.FormatUtil;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.ToastManager;
import com.android.talent.util.Utils;
import com.android.talent.util.viewUtil.DialogUtil;
import com.android.talent.view.ILoginView;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.view.impl.base.WebViewUrlActivity;
import com.android.talent.widget.Loading;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.Objects;

import me.leefeng.libverify.VerificationView;

public class LoginActivity extends InitPresenterBaseActivity implements View.OnClickListener, ILoginView {
    /**
     * Values stored in pageType. Several are also passed as the type field of LoginRequest
     * (checkCode and psdCodeVerify in initEvent), so changing a number here also changes what the
     * presenter receives, not just which page is drawn.
     */
    private static final int TYPE_LOGIN = 1;
    private static final int TYPE_CODE = 2;
    private static final int TYPE_REGISTER = 3;
    private static final int TYPE_REGISTER_CODE = 31;
    private static final int TYPE_REGISTER_PASS = 32;
    private static final int TYPE_FORGET_PASS = 7;
    private static final int TYPE_FORGET_PASS_PHONE = 71;
    /**
     * In this class this page is reached only from TYPE_LOGIN after a code is sent (getCodeSuccess
     * with a non-zero type), and entering the code there calls presenter.Login with type 1.
     */
    private static final int TYPE_FORGET_PWD_CODE = 11;
    private static final int TYPE_SET_PASS = 41;
    private static final int TYPE_SET_PASS2 = 42;
    private static final int TYPE_UPDATE_PHONE = 51;
    private static final int TYPE_UPDATE_PHONE2 = 52;
    private static final int TYPE_UPDATE_PHONE3 = 53;
    private static final int TYPE_SET_PAY_PASS = 61;
    private static final int TYPE_SET_PAY_PASS2 = 62;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;

    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;


    @BindView(R.id.rl_login_type)
    RelativeLayout rlLoginType;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    /**
     * Holds the phone number on the entry pages and the first password on TYPE_REGISTER_PASS,
     * TYPE_SET_PASS2 and TYPE_SET_PAY_PASS2, where changePageType relabels the row and switches
     * its input type.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;

    @BindView(R.id.et_invitation_code)
    EditText et_invitation_code;
    @BindView(R.id.iv_invitation_code)
    ImageView iv_invitation_code;
    @BindView(R.id.rl_invitation_code)
    RelativeLayout rl_invitation_code;

    /**
     * Code boxes shown on the code-entry pages. Their completion callback is set in initEvent, and
     * changePageType clears them on each entry to those pages.
     */
    @BindView(R.id.verificationView)
    VerificationView verificationView;
    @BindView(R.id.tv_send_phone)
    TextView tvSendPhone;

    /**
     * Password on TYPE_CODE; confirmation password on the three password-setting pages, where it
     * must match etPhone before btLogin is enabled.
     */
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(R.id.rl_pass)
    RelativeLayout rlPass;
    @BindView(R.id.tv_forget_pass)
    TextView tvForgetPass;

    /**
     * Countdown label that is also the resend link; getCodeSuccess cancels any running countdown
     * on it before starting a new one.
     */
    @BindView(R.id.tv_code_count_down)
    TextView tvCodeCountDown;
    @BindView(R.id.rl_code_hint)
    RelativeLayout rlCodeHint;
    /**
     * Single action button. Its text and the request it sends both depend on pageType, and the
     * text watchers and startGetData enable or disable it.
     */
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_show_agreement)
    TextView tvShowAgreement;
    @BindView(R.id.tv_use_agreement)
    TextView tvUseAgreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView tvPrivacyAgreement;
    @BindView(R.id.ll_show_agreement)
    LinearLayout llShowAgreement;


    /**
     * Starts at TYPE_LOGIN, but initViewExceptPresenter always replaces it through changePageType
     * before the user sees the page.
     */
    private int pageType = TYPE_LOGIN;//页面类型
    private ILoginPresenter presenter;
    /**
     * Number the current flow works with: the account's own number for loginType other than 0,
     * otherwise the number that was valid when a code was last requested. It is used in the
     * code-entry callback and shown in tvSendPhone.
     */
    private String phone;
    /**
     * Last full code from verificationView, kept so the TYPE_UPDATE_PHONE3 button can send it
     * later.
     */
    private String verCode;
    /**
     * Invitation code text, reread from its field at the start of every onClick and used by the
     * register code request and the register login call.
     */
    private String student_no;
    /**
     * Number saved on the forget-password path and passed as the third LoginRequest argument when
     * the new password is submitted from TYPE_REGISTER_PASS.
     */
    private String phone2;
    /**
     * The "LoginType" intent extra; 0 enables the login, register and recovery page transitions in
     * getCodeSuccess and onError, any other value means one of the account-change flows.
     */
    private int loginType;
    /**
     * Set by changePassShow and reset by changePageType; the show or hide decision itself comes
     * from isPassShown, which reads the field's input type.
     */
    private boolean isShowPass = false;
    private String verifyCode;
    /**
     * Null until getProtocolSuc runs, and the agreement links do nothing while it is null.
     */
    private ProtocolBean protocol;//用户/隐私协议


    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected IPresenter[] getPresenters() {
        // The assignment inside the array is the only place presenter is set, so this must run
        // before onInitPresenters and initViewExceptPresenter, both of which call it.
        return new IPresenter[]{presenter = new LoginPresenterImpl()};
    }

    @Override
    protected void onInitPresenters() {
        // Hands this activity to the presenter as its ILoginView so replies reach the callbacks
        // below.
        presenter.init(this);
    }


    @Override
    public void initEvent() {
        // Every clickable view goes to this class's onClick, which tells them apart by view id.
        tvRegister.setOnClickListener(this);
        btLogin.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvCodeCountDown.setOnClickListener(this);
        tvUseAgreement.setOnClickListener(this);
        tvPrivacyAgreement.setOnClickListener(this);

        ivPhone.setOnClickListener(this);
        iv_invitation_code.setOnClickListener(this);
        ivPass.setOnClickListener(this);
        tvForgetPass.setOnClickListener(this);
        // The watcher also fires when changePageType calls etPhone.setText(""); because pageType
        // is assigned first there, the reset is checked against the new page and, on the phone
        // pages, hides the clear icon and disables the button.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (pageType) {
                    case TYPE_LOGIN:
                    case TYPE_FORGET_PASS:
                    case TYPE_UPDATE_PHONE2:
                        if (s.length() == 0) {
                            ivPhone.setVisibility(View.GONE);
                        } else {
                            ivPhone.setVisibility(View.VISIBLE);
                        }
                        // Only a number that FormatUtil.isMobileNO accepts enables the send-code
                        // button, so the button can't send a request for a number that check
                        // rejects.
                        if (FormatUtil.isMobileNO(s.toString())) {
                            btLogin.setEnabled(true);
                        } else {
                            btLogin.setEnabled(false);
                        }
                        break;
                    // On the password login page this field only toggles the clear icon; the
                    // button follows the password watcher, and the number is checked when the
                    // button is clicked.
                    case TYPE_CODE:
                        if (s.length() == 0) {
                            ivPhone.setVisibility(View.GONE);
                        } else {
                            ivPhone.setVisibility(View.VISIBLE);
                        }
                        break;
                    case TYPE_REGISTER:
                        if (s.length() == 0) {
                            ivPhone.setVisibility(View.GONE);
                        } else {
                            ivPhone.setVisibility(View.VISIBLE);
                        }
                        // Register needs both a phone and an invitation code; the same test sits
                        // in the invitation-code watcher so editing either field updates the
                        // button.
                        if (TextUtils.isEmpty(etPhone.getText().toString())) {
                            btLogin.setEnabled(false);
                        } else if (!TextUtils.isEmpty(et_invitation_code.getText().toString())) {
                            btLogin.setEnabled(true);
                        } else {
                            btLogin.setEnabled(false);
                        }
                        break;
                    case TYPE_REGISTER_PASS:
                    case TYPE_SET_PASS2:
                    case TYPE_SET_PAY_PASS2:
                        // Here etPhone holds the first password and etPass the confirmation: "abc"
                        // and "abc" enable the button, "abc" and "abd" or any empty field disable
                        // it.
                        if (TextUtils.isEmpty(etPhone.getText().toString())) {
                            btLogin.setEnabled(false);
                        } else if (TextUtils.isEmpty(etPass.getText().toString())) {
                            btLogin.setEnabled(false);
                        } else if (Objects.equals(etPhone.getText().toString(), etPass.getText().toString())) {
                            btLogin.setEnabled(true);
                        } else {
                            btLogin.setEnabled(false);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Only TYPE_REGISTER reacts; it toggles the field's clear icon and repeats the phone plus
        // invitation rule used by the phone watcher.
        et_invitation_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (pageType) {
                    case TYPE_REGISTER:
                        if (s.length() == 0) {
                            iv_invitation_code.setVisibility(View.GONE);
                        } else {
                            iv_invitation_code.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(etPhone.getText().toString())) {
                            btLogin.setEnabled(false);
                        } else if (!TextUtils.isEmpty(et_invitation_code.getText().toString())) {
                            btLogin.setEnabled(true);
                        } else {
                            btLogin.setEnabled(false);
                        }
                        break;
                    default:
                }
            }
        });
        // Mirrors the match rule from the phone watcher so the button updates whichever of the two
        // password fields is edited last.
        etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (pageType) {
                    // On password login a non-empty password alone enables the button.
                    case TYPE_CODE:
                        if (s.length() != 0) {
                            btLogin.setEnabled(true);
                        } else {
                            btLogin.setEnabled(false);
                        }
                        break;
                    case TYPE_REGISTER_PASS:
                    case TYPE_SET_PASS2:
                    case TYPE_SET_PAY_PASS2:
                        if (TextUtils.isEmpty(etPhone.getText().toString())) {
                            btLogin.setEnabled(false);
                        } else if (s.toString().equals(etPhone.getText().toString())) {
                            if (Objects.equals(etPhone.getText().toString(), etPass.getText().toString())) {
                                btLogin.setEnabled(true);
                            } else {
                                btLogin.setEnabled(false);
                            }
                        } else {
                            btLogin.setEnabled(false);
                        }
                        break;
                    default:
                }
            }
        });

        // Called by verificationView with the completed code. Most pages send the request at once,
        // while TYPE_UPDATE_PHONE3 waits for the button.
        verificationView.setFinish(s -> {
            verCode = s;
            switch (pageType) {
                case TYPE_UPDATE_PHONE:
                    // These three account pages only verify the code here; checkCodeSuc then moves
                    // to the page where the new value is typed.
                    presenter.checkCode(new LoginRequest(phone, s, TYPE_UPDATE_PHONE));
                    break;
                case TYPE_SET_PASS:
                    presenter.checkCode(new LoginRequest(phone, s, TYPE_SET_PASS));
                    break;
                case TYPE_SET_PAY_PASS:
                    presenter.checkCode(new LoginRequest(phone, s, TYPE_SET_PAY_PASS));
                    break;
                case TYPE_FORGET_PWD_CODE:
                    startGetData();
                    // The code entered after sending from TYPE_LOGIN is sent as a login with type
                    // 1; loginSuccess then finishes the screen.
                    presenter.Login(new LoginRequest(phone, s, 1));
                    break;
                case TYPE_REGISTER_CODE:
                    startGetData();
                    // Type 3 with the invitation code registers the number; loginSuccess sees
                    // TYPE_REGISTER_CODE and moves on to setting a password.
                    presenter.Login(new LoginRequest(phone, s, 3, student_no));// 注册
                    break;
                case TYPE_FORGET_PASS_PHONE:
                    // Copies the number so the later setPass call from TYPE_REGISTER_PASS can send
                    // it.
                    phone2 = phone;
                    presenter.psdCodeVerify(new LoginRequest(phone, s, TYPE_FORGET_PASS_PHONE));
                    break;
                case TYPE_UPDATE_PHONE3:
                    // The code is kept in verCode and sent together with the new number when the
                    // button is clicked.
                    btLogin.setEnabled(true);
                    break;
                default:
            }
            // The callback type requires a return value, so the lambda returns null after handling
            // the code.
            return null;
        });


    }

    @Override
    public void onClick(View v) {
        // This local shadows the phone field, so the code uses this.phone to store the number for
        // later steps and the local for the text just typed.
        String phone = etPhone.getText().toString();
        student_no = et_invitation_code.getText().toString();
        switch (v.getId()) {
            case R.id.bt_login:
                // On these four entry pages the number is checked with FormatUtil.isMobileNO
                // before any request; an invalid number shows a toast and sends nothing.
                if (pageType == TYPE_LOGIN || pageType == TYPE_CODE || pageType == TYPE_FORGET_PASS || pageType == TYPE_REGISTER) {
                    if (pageType == TYPE_LOGIN) {
                        if (FormatUtil.isMobileNO(phone)) {
                            startGetData();
                            this.phone = phone;
                            Loading.show(this);
                            // The "login", "register" and "findpwd" strings choose the scene of
                            // the code request; getCodeSuccess later moves to the code page from
                            // this pageType.
                            presenter.GetCode(new LoginRequest(phone), "login");
                        } else {
                            Toast("请输入正确的手机号", 3);
                        }
                    } else if (pageType == TYPE_REGISTER) {
                        if (FormatUtil.isMobileNO(phone)) {
                            startGetData();
                            this.phone = phone;
                            Loading.show(this);
                            presenter.GetCode(new LoginRequest(phone, student_no), "register");
                        } else {
                            Toast("请输入正确的手机号", 3);
                        }
                    } else if (pageType == TYPE_FORGET_PASS) {
                        if (FormatUtil.isMobileNO(phone)) {
                            startGetData();
                            this.phone = phone;
                            phone2 = phone;
                            Loading.show(this);
                            presenter.GetCode(new LoginRequest(phone), "findpwd");
                        } else {
                            Toast("请输入正确的手机号", 3);
                        }
                    } else if (pageType == TYPE_CODE) {
                        //密码登录
                        String s = etPass.getText().toString();
                        if (FormatUtil.isMobileNO(phone)) {
                            startGetData();
                            this.phone = phone;
                            // Password login sends type 2 with the password in the code slot and
                            // shows no Loading dialog, only the progress from startGetData.
                            presenter.Login(new LoginRequest(phone, s, 2));
                        } else {
                            Toast("请输入正确的手机号", 3);
                        }
                    }
                } else if (pageType == TYPE_REGISTER_PASS) {
                    //注册密码
                    startGetData();
                    // etPhone and etPass hold the password and its confirmation here; phone2 is
                    // the number saved on the forget-password path.
                    presenter.setPass(new LoginRequest(etPhone.getText().toString(), etPass.getText().toString(), phone2));

                } else if (pageType == TYPE_SET_PASS2) {
                    //设置新密码
                    String s = etPass.getText().toString();
                    startGetData();
                    // Type 4 with the new password; changeInfoSuc closes the screen on success.
                    presenter.changeInfo(new LoginRequest(4, s));
                } else if (pageType == TYPE_UPDATE_PHONE2) {
                    //更换手机号
                    startGetData();
                    this.phone = phone;
                    Loading.show(this);
                    // The button is only enabled for a valid number, so this sends the code to the
                    // new number without checking again; the no-argument getCodeSuccess then opens
                    // TYPE_UPDATE_PHONE3.
                    presenter.GetCodeMy(new LoginRequest(phone, "new_tel"));
                } else if (pageType == TYPE_UPDATE_PHONE3) {
                    //换绑新手机号
                    startGetData();
                    // Uses the code kept from verificationView and the new number stored when the
                    // code was requested on TYPE_UPDATE_PHONE2.
                    presenter.changeInfo(new LoginRequest(verCode, 5, this.phone));
                } else if (pageType == TYPE_SET_PAY_PASS2) {
                    //设置支付密码
                    startGetData();
                    this.phone = phone;
                    // On this page etPhone holds the pay password, so the local phone is the
                    // password text, sent with type 6.
                    presenter.changeInfo(new LoginRequest(6, phone));
                }
                break;
            case R.id.tv_register:
                // When Utils.isFastClick returns false the click is dropped, which guards page
                // switches and resends against double taps.
                if (!Utils.isFastClick()) return;
                changePageType(TYPE_REGISTER);
                break;
            case R.id.tv_right:
                // Switches between code login and password login; from register or recovery it
                // returns to password login. Other pages ignore the link.
                if (pageType == TYPE_LOGIN) {
                    changePageType(TYPE_CODE);
                } else if (pageType == TYPE_REGISTER) {
                    changePageType(TYPE_CODE);
                } else if (pageType == TYPE_CODE) {
                    changePageType(TYPE_LOGIN);
                } else if (pageType == TYPE_FORGET_PASS) {
                    changePageType(TYPE_CODE);
                }
                break;
            case R.id.tv_code_count_down:
                if (!Utils.isFastClick()) return;
                // The resend link uses the scene of the flow that sent the code. Login,
                // forget-password and register pages take the number from etPhone, which the
                // code pages hide but do not clear; account-change pages use the stored number.
                if (pageType == TYPE_LOGIN || pageType == TYPE_FORGET_PWD_CODE || pageType == TYPE_FORGET_PASS_PHONE) {
                    if (FormatUtil.isMobileNO(phone)) {
                        startGetData();
                        Loading.show(this);
                        presenter.GetCode(new LoginRequest(phone), pageType == TYPE_FORGET_PASS_PHONE ? "findpwd" : "login");
                    } else {
                        Toast("请输入正确的手机号", 3);
                    }
                } else if (pageType == TYPE_SET_PASS || pageType == TYPE_SET_PAY_PASS
                        || pageType == TYPE_UPDATE_PHONE || pageType == TYPE_UPDATE_PHONE3) {
                    String scene = pageType == TYPE_SET_PASS ? "up_password"
                            : pageType == TYPE_SET_PAY_PASS ? "set_pay_password"
                            : pageType == TYPE_UPDATE_PHONE ? "up_tel" : "new_tel";
                    startGetData();
                    Loading.show(this);
                    presenter.GetCodeMy(new LoginRequest(this.phone, scene));
                } else {
                    if (FormatUtil.isMobileNO(phone)) {
                        startGetData();
                        Loading.show(this);
                        presenter.GetCode(new LoginRequest(phone, student_no), "register");
                    } else {
                        Toast("请输入正确的手机号", 3);
                    }
                }
                break;
            case R.id.tv_forget_pass:
                if (!Utils.isFastClick()) return;
                changePageType(TYPE_FORGET_PASS);
                break;
            case R.id.iv_phone:
                // On phone pages the icon clears the field; on password pages it flips the first
                // password between shown and hidden.
                if (pageType == TYPE_LOGIN || pageType == TYPE_CODE || pageType == TYPE_REGISTER
                        || pageType == TYPE_FORGET_PASS || pageType == TYPE_UPDATE_PHONE2) {
                    etPhone.setText("");
                } else if (pageType == TYPE_SET_PASS2 || pageType == TYPE_REGISTER_PASS) {
                    changePassShow(isPassShown(etPhone), ivPhone, etPhone);
                } else if (pageType == TYPE_SET_PAY_PASS2) {
                    changePassShow(isPassShown(etPhone), ivPhone, etPhone);
                }
                break;
            case R.id.iv_invitation_code:
                et_invitation_code.setText("");
                break;
            case R.id.iv_pass:
                // The confirmation field's eye icon; isPassShown reads the current state from the
                // input type, so each tap inverts it.
                changePassShow(isPassShown(etPass), ivPass, etPass);
                break;

            case R.id.tv_use_agreement:
                if (!Utils.isFastClick()) return;
                // The links do nothing until the protocol reply has arrived.
                if (protocol == null) return;
                Intent intent = new Intent(mActivity, WebViewUrlActivity.class);
                intent.putExtra("title", "服务协议");
                // Concatenating with an empty string always yields text, which is "null" when the
                // getter returns null.
                intent.putExtra("urls", protocol.getUseprotocol() +"");
                startActivity(intent);
                break;
            case R.id.tv_privacy_agreement:
                if (!Utils.isFastClick()) return;
                if (protocol == null) return;
                Intent intent2 = new Intent(mActivity, WebViewUrlActivity.class);
                intent2.putExtra("title", "隐私协议");
                intent2.putExtra("urls", protocol.getPrivacyprotocol()+"");
                startActivity(intent2);
                break;
            default:
                break;
        }
    }


    /**
     * 改变密码显示隐藏
     */
    private void changePassShow(boolean isShowPass, ImageView iv, EditText et) {
        // The isShowPass parameter shadows the field. Callers pass the current visibility of et,
        // and the field records the new state.
        if (!isShowPass) {
            this.isShowPass = true;
            iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_edit_show));
            // The visible variation is set without the text class bits; isPassShown masks only the
            // variation bits, so it still reports this as shown.
            et.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            this.isShowPass = false;
            iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_edit_unshow));
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    private boolean isPassShown(EditText et) {
        // Masks out the class bits. Hidden text uses TYPE_CLASS_TEXT |
        // TYPE_TEXT_VARIATION_PASSWORD = 0x81, which masks to 0x80 and gives false; the visible
        // variation 0x90 gives true; TYPE_CLASS_PHONE masks to 0 and gives false.
        return (et.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    }

    /**
     * 切换页面类型
     *
     * @param type
     */
    private void changePageType(int type) {
        Log.d(TAG, "changePageType: " + type);
        // Set before any setText below so the text watchers evaluate the cleared fields against
        // the new page.
        pageType = type;
        // The flag is reset here in step with the hidden input types set below for the password
        // pages.
        isShowPass = false;
        // The top bar title is cleared on every switch; only the code-entry pages set it again.
        mTopBar.setTitle("");
        // Each case sets the visibility of nearly every section itself, so a page does not keep
        // rows from the previous one; a new section must be handled in every case.
        switch (type) {
            case TYPE_LOGIN:
                tvTitle.setText("账户登录");
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSubtitle.setText("尊敬的财学用户，欢迎登录");
                tvTitle.setVisibility(View.VISIBLE);
                tvSubtitle.setVisibility(View.VISIBLE);
                tvTitle2.setVisibility(View.GONE);
                rlCodeHint.setVisibility(View.GONE);
                verificationView.setVisibility(View.GONE);
                rl_invitation_code.setVisibility(View.GONE);
                rlPhone.setVisibility(View.VISIBLE);
                tvPhone.setText("+86");
                tvPhone.setTextColor(0xFFFF6B22);
                ImgUtil.setDrawableRight(mActivity, R.drawable.ic_down_arrow, tvPhone);
                etPhone.setText("");
                etPhone.setHint("请输入手机号");
                etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
                ivPhone.setImageDrawable(getResources().getDrawable(R.mipmap.ic_edit_del));
                ivPhone.setVisibility(View.GONE);
                rlPass.setVisibility(View.GONE);
                tvForgetPass.setVisibility(View.GONE);
                btLogin.setVisibility(View.VISIBLE);
                btLogin.setText("发送验证码");
                tvRegister.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("使用密码登录");
                rlLoginType.setVisibility(View.VISIBLE);
                tvShowAgreement.setVisibility(View.VISIBLE);
                llShowAgreement.setVisibility(View.VISIBLE);
                break;
            // Shared code-entry layout: only the title, countdown row and code boxes are shown,
            // and the boxes are cleared so a stale code is never resubmitted.
            case TYPE_FORGET_PWD_CODE:
            case TYPE_SET_PASS:
            case TYPE_UPDATE_PHONE:
            case TYPE_SET_PAY_PASS:
            case TYPE_FORGET_PASS_PHONE:
                // TYPE_FORGET_PWD_CODE falls through with no title, so its top bar stays empty.
                if (type == TYPE_SET_PAY_PASS) {
                    mTopBar.setTitle("设置支付密码");
                } else if (type == TYPE_SET_PASS) {
                    mTopBar.setTitle("修改密码");
                } else if (type == TYPE_UPDATE_PHONE) {
                    mTopBar.setTitle("更换手机号");
                } else if (type == TYPE_FORGET_PASS_PHONE) {
                    mTopBar.setTitle("忘记密码");
                }
                tvTitle.setVisibility(View.GONE);
                tvSubtitle.setVisibility(View.GONE);
                tvTitle2.setText("请输入验证码");
                tvTitle2.setVisibility(View.VISIBLE);
                rlCodeHint.setVisibility(View.VISIBLE);
                verificationView.setVisibility(View.VISIBLE);
                verificationView.clear();
                rlPhone.setVisibility(View.GONE);
                rl_invitation_code.setVisibility(View.GONE);
                rlPass.setVisibility(View.GONE);
                tvForgetPass.setVisibility(View.GONE);
                btLogin.setVisibility(View.GONE);
                rlLoginType.setVisibility(View.GONE);
                tvShowAgreement.setVisibility(View.GONE);
                llShowAgreement.setVisibility(View.GONE);
                break;
            case TYPE_REGISTER:
                tvTitle.setText("注册财学");
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSubtitle.setText("尊敬的用户，欢迎注册");
                tvTitle.setVisibility(View.VISIBLE);
                tvSubtitle.setVisibility(View.VISIBLE);
                tvTitle2.setVisibility(View.GONE);
                rlCodeHint.setVisibility(View.GONE);
                verificationView.setVisibility(View.GONE);
                rlPhone.setVisibility(View.VISIBLE);
                rl_invitation_code.setVisibility(View.VISIBLE);
                tvPhone.setText("+86");
                tvPhone.setTextColor(0xFFFF6B22);
                ImgUtil.setDrawableRight(mActivity, R.drawable.ic_down_arrow, tvPhone);
                etPhone.setHint("请输入手机号");
                etPhone.setText("");
                et_invitation_code.setText("");
                etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
                ivPhone.setImageDrawable(getResources().getDrawable(R.mipmap.ic_edit_del));
                ivPhone.setVisibility(View.GONE);
                rlPass.setVisibility(View.GONE);
                tvForgetPass.setVisibility(View.GONE);
                btLogin.setVisibility(View.VISIBLE);
                btLogin.setText("发送验证码");
                tvRegister.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("去登录");
                rlLoginType.setVisibility(View.VISIBLE);
                tvShowAgreement.setVisibility(View.VISIBLE);
                llShowAgreement.setVisibility(View.VISIBLE);
                break;
            case TYPE_REGISTER_CODE:
                tvTitle.setVisibility(View.GONE);
                tvSubtitle.setVisibility(View.GONE);
                tvTitle2.setText("请输入验证码");
                tvTitle2.setVisibility(View.VISIBLE);
                rlCodeHint.setVisibility(View.VISIBLE);
                verificationView.setVisibility(View.VISIBLE);
                verificationView.clear();
                rlPhone.setVisibility(View.GONE);
                rl_invitation_code.setVisibility(View.GONE);
                rlPass.setVisibility(View.GONE);
                tvForgetPass.setVisibility(View.GONE);
                btLogin.setVisibility(View.GONE);
                rlLoginType.setVisibility(View.GONE);
                tvShowAgreement.setVisibility(View.GONE);
                llShowAgreement.setVisibility(View.GONE);
                break;
            case TYPE_REGISTER_PASS:
                tvTitle.setVisibility(View.GONE);
                tvSubtitle.setVisibility(View.GONE);
                tvTitle2.setText("设置密码");
                tvTitle2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTitle2.setVisibility(View.VISIBLE);
                rlCodeHint.setVisibility(View.GONE);
                verificationView.setVisibility(View.GONE);
                rl_invitation_code.setVisibility(View.GONE);
                rlPhone.setVisibility(View.VISIBLE);
                // The phone row becomes the first password row: the "+86" label is replaced and
                // its arrow drawable removed, and the input type hides the text.
                tvPhone.setText("设置密码");
                tvPhone.setTextColor(0xFF111111);
                ImgUtil.setDrawableNull(mActivity, tvPhone);
                etPhone.setHint("请输入密码");
                etPhone.setText("");
                etPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                ivPhone.setImageDrawable(getResources().getDrawable(R.mipmap.ic_edit_unshow));
                rlPass.setVisibility(View.VISIBLE);
                etPass.setHint("请再次输入密码");
                ivPass.setImageDrawable(getResources().getDrawable(R.mipmap.ic_edit_unshow));
                tvPass.setText("确认密码");
                etPass.setText("");
                etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                tvForgetPass.setVisibility(View.GONE);
                btLogin.setVisibility(View.VISIBLE);
                btLogin.setText("确定");
                rlLoginType.setVisibility(View.GONE);
                tvShowAgreement.setVisibility(View.VISIBLE);
                llShowAgreement.setVisibility(View.VISIBLE);
                break;

            case TYPE_FORGET_PASS:
                tvTitle.setText("忘记密码");
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSubtitle.setText("尊敬的用户，点击找回密码");
                tvTitle.setVisibility(View.VISIBLE);
                tvSubtitle.setVisibility(View.VISIBLE);
                tvTitle2.setVisibility(View.GONE);
                rlCodeHint.setVisibility(View.GONE);
                verificationView.setVisibility(View.GONE);
                rl_invitation_code.setVisibility(View.GONE);
                rlPhone.setVisibility(View.VISIBLE);
                tvPhone.setText("+86");
                tvPhone.setTextColor(0xFFFF6B22);
                ImgUtil.setDrawableRight(mActivity, R.drawable.ic_down_arrow, tvPhone);
                etPhone.setHint("请输入手机号");
                etPhone.setText("");
                etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
                ivPhone.setImageDrawable(getResources().getDrawable(R.mipmap.ic_edit_del));
                ivPhone.setVisibility(View.GONE);
                rlPass.setVisibility(View.GONE);
                tvForgetPass.setVisibility(View.GONE);
                btLogin.setVisibility(View.VISIBLE);
                btLogin.setText("发送验证码");
                tvRegister.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("去登录");
                rlLoginType.setVisibility(View.VISIBLE);
                tvShowAgreement.setVisibility(View.VISIBLE);
                llShowAgreement.setVisibility(View.VISIBLE);
                break;
            // Password login page; setting etPhone and etPass to empty leaves the button disabled
            // through the watchers until a password is typed.
            case TYPE_CODE:
                tvTitle.setVisibility(View.GONE);
                tvSubtitle.setVisibility(View.GONE);
                tvTitle2.setText("手机账号登录");
                tvTitle2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTitle2.setVisibility(View.VISIBLE);
                rlCodeHint.setVisibility(View.GONE);
                verificationView.setVisibility(View.GONE);
                rl_invitation_code.setVisibility(View.GONE);
                rlPhone.setVisibility(View.VISIBLE);
                tvPhone.setText("+86");
                tvPhone.setTextColor(0xFFFF6B22);
                ImgUtil.setDrawableRight(mActivity, R.drawable.ic_down_arrow, tvPhone);
                etPhone.setText("");
                etPhone.setHint("请输入手机号");
                etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
                ivPhone.setImageDrawable(getResources().getDrawable(R.mipmap.ic_edit_del));
                ivPhone.setVisibility(View.GONE);
                rlPass.setVisibility(View.VISIBLE);
                etPass.setHint("请输入密码");
                etPass.setText("");
                ivPass.setImageDrawable(getResources().getDrawable(R.mipmap.ic_edit_unshow));
                tvPass.setText("密码");
                tvForgetPass.setVisibility(View.VISIBLE);
                btLogin.setVisibility(View.VISIBLE);
                btLogin.setText("登录");
                rlLoginType.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("使用验证码登录");
                tvRegister.setVisibility(View.VISIBLE);
                tvShowAgreement.setVisibility(View.VISIBLE);
                llShowAgreement.setVisibility(View.VISIBLE);
                break;
            case TYPE_SET_PASS2:
                tvTitle.setVisibility(View.GONE);
                tvSubtitle.setVisibility(View.GONE);
                tvTitle2.setText("设置新密码");
                tvTitle2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTitle2.setVisibility(View.VISIBLE);
                rlCodeHint.setVisibility(View.GONE);
                verificationView.setVisibility(View.GONE);
                rl_invitation_code.setVisibility(View.GONE);
                rlPhone.setVisibility(View.VISIBLE);
                tvPhone.setText("设置密码");
                tvPhone.setTextColor(0xFF111111);
                ImgUtil.setDrawableNull(mActivity, tvPhone);
                etPhone.setHint("请输入密码");
                etPhone.setText("");
                etPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                ivPhone.setImageDrawable(getResources().getDrawable(R.mipmap.ic_edit_unshow));
                rlPass.setVisibility(View.VISIBLE);
                etPass.setHint("请再次输入密码");
                ivPass.setImageDrawable(getResources().getDrawable(R.mipmap.ic_edit_unshow));
                tvPass.setText("确认密码");
                etPass.setText("");
                tvForgetPass.setVisibility(View.GONE);
                btLogin.setVisibility(View.VISIBLE);
                btLogin.setText("完成修改");
                rlLoginType.setVisibility(View.GONE);
                tvShowAgreement.setVisibility(View.GONE);
                llShowAgreement.setVisibility(View.GONE);
                break;
            case TYPE_UPDATE_PHONE2:
                tvTitle.setVisibility(View.GONE);
                tvSubtitle.setVisibility(View.GONE);
                tvTitle2.setText("绑定新手机号");
                tvTitle2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTitle2.setVisibility(View.VISIBLE);
                rlCodeHint.setVisibility(View.GONE);
                verificationView.setVisibility(View.GONE);
                rl_invitation_code.setVisibility(View.GONE);
                rlPhone.setVisibility(View.VISIBLE);
                tvPhone.setText("+86");
                tvPhone.setTextColor(0xFFFF6B22);
                ImgUtil.setDrawableRight(mActivity, R.drawable.ic_down_arrow, tvPhone);
                etPhone.setHint("请输入手机号");
                etPhone.setText("");
                etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
                ivPhone.setImageDrawable(getResources().getDrawable(R.mipmap.ic_edit_del));
                ivPhone.setVisibility(View.GONE);
                rlPass.setVisibility(View.GONE);
                tvForgetPass.setVisibility(View.GONE);
                btLogin.setVisibility(View.VISIBLE);
                btLogin.setText("发送验证码");
                tvRegister.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                rlLoginType.setVisibility(View.GONE);
                tvShowAgreement.setVisibility(View.GONE);
                llShowAgreement.setVisibility(View.GONE);
                break;
            case TYPE_UPDATE_PHONE3:
                mTopBar.setTitle("更换手机号");
                tvTitle.setVisibility(View.GONE);
                tvSubtitle.setVisibility(View.GONE);
                tvTitle2.setText("请输入验证码");
                tvTitle2.setVisibility(View.VISIBLE);
                rlCodeHint.setVisibility(View.VISIBLE);
                verificationView.setVisibility(View.VISIBLE);
                verificationView.clear();
                rlPhone.setVisibility(View.GONE);
                rl_invitation_code.setVisibility(View.GONE);
                rlPass.setVisibility(View.GONE);
                tvForgetPass.setVisibility(View.GONE);
                // Unlike the other code pages the button stays visible here, because the code
                // callback only enables it and the change is sent on click.
                btLogin.setVisibility(View.VISIBLE);
                btLogin.setText("确定更换");
                rlLoginType.setVisibility(View.GONE);
                tvShowAgreement.setVisibility(View.GONE);
                llShowAgreement.setVisibility(View.GONE);
                break;
            case TYPE_SET_PAY_PASS2:
                tvTitle.setVisibility(View.GONE);
                tvSubtitle.setVisibility(View.GONE);
                tvTitle2.setText("设置支付密码");
                tvTitle2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTitle2.setVisibility(View.VISIBLE);
                rlCodeHint.setVisibility(View.GONE);
                verificationView.setVisibility(View.GONE);
                rl_invitation_code.setVisibility(View.GONE);
                rlPhone.setVisibility(View.VISIBLE);
                tvPhone.setText("设置密码");
                tvPhone.setTextColor(0xFF111111);
                ImgUtil.setDrawableNull(mActivity, tvPhone);
                etPhone.setHint("请输入支付密码");
                etPhone.setText("");
                etPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                ivPhone.setImageDrawable(getResources().getDrawable(R.mipmap.ic_edit_unshow));
                rlPass.setVisibility(View.VISIBLE);
                etPass.setHint("请再次输入支付密码");
                ivPass.setImageDrawable(getResources().getDrawable(R.mipmap.ic_edit_unshow));
                tvPass.setText("确认密码");
                etPass.setText("");
                tvForgetPass.setVisibility(View.GONE);
                btLogin.setVisibility(View.VISIBLE);
                btLogin.setText("完成修改");
                rlLoginType.setVisibility(View.GONE);
                tvShowAgreement.setVisibility(View.GONE);
                llShowAgreement.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 根据 LoginType 初始化页面：0 为登录，2 为修改密码，3 为设置支付密码，其它为更换手机号
     */
    @Override
    protected void initViewExceptPresenter() {
        // Requests the agreement links before any page is drawn; the reply arrives later through
        // getProtocolSuc.
        initTopBar();
        //获取用户/隐私协议
        presenter.getProtocol();

        // A missing extra reads as 0 and opens the password login page.
        loginType = getIntent().getIntExtra("LoginType", 0);
        if (loginType == 0) {
            changePageType(TYPE_CODE);
        } else {
            // Account-change flows use the logged-in user's number and request a code for the
            // matching scene before showing the code-entry page; changePageType does not touch
            // phone, so tvSendPhone can show it when the code arrives.
            phone = MyAPP.getInstance().getUser_2().getTel();
            if (loginType == 2) {
                startGetData();
                Loading.show(this);
                presenter.GetCodeMy(new LoginRequest(phone, "up_password"));
                changePageType(TYPE_SET_PASS);
            } else if (loginType == 3) {
                startGetData();
                Loading.show(this);
                presenter.GetCodeMy(new LoginRequest(phone, "set_pay_password"));
                changePageType(TYPE_SET_PAY_PASS);
            } else {
                startGetData();
                Loading.show(this);
                presenter.GetCodeMy(new LoginRequest(phone, "up_tel"));
                changePageType(TYPE_UPDATE_PHONE);
            }


        }
    }

    private void initTopBar() {
        mTopBar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorTopBarBgTransparent));
        // Back button with the same page mapping as onKeyDown: sub-steps go back a page, and the
        // first page of each flow closes the screen. Both switches cover every page type and
        // should be kept in step.
        QMUIAlphaImageButton imageButton = mTopBar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");
                switch (pageType) {
                    case TYPE_LOGIN:
                    case TYPE_FORGET_PASS:
                    case TYPE_REGISTER:
                    case TYPE_FORGET_PWD_CODE:
                        changePageType(TYPE_CODE);
                        break;
                    case TYPE_CODE:
                    case TYPE_SET_PASS:
                    case TYPE_SET_PASS2:
                        mActivity.finish();
                        break;

                    case TYPE_FORGET_PASS_PHONE:
                        changePageType(TYPE_FORGET_PASS);
                        break;
                    case TYPE_REGISTER_CODE:
                    case TYPE_REGISTER_PASS:
                        changePageType(TYPE_REGISTER);
                        break;

                    case TYPE_UPDATE_PHONE:
                    case TYPE_UPDATE_PHONE2:
                        mActivity.finish();
                        break;
                    case TYPE_UPDATE_PHONE3:
                        changePageType(TYPE_UPDATE_PHONE2);
                        break;
                    case TYPE_SET_PAY_PASS:
                    case TYPE_SET_PAY_PASS2:
                        mActivity.finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void startGetData() {
        // Shows the progress dialog and disables the button until a result arrives. The success
        // callbacks dismiss the dialog, and the button is enabled again only by the text watchers
        // or the TYPE_UPDATE_PHONE3 code callback.
        DialogUtil.showProgress(mActivity);
        btLogin.setEnabled(false);
    }

    /**
     * 公共跳转方法,需要跳转到新界面时创建Intent
     */
    private void intentClass(Class<?> tClass) {
        // Starts the target from the application context with FLAG_ACTIVITY_CLEAR_TOP, so an
        // existing instance of the target in the task is brought up and the activities above it
        // are closed.
        Intent intent = new Intent(getApplicationContext(), tClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void loginSuccess() {
        // After registering, the screen stays open and moves on to password setup; every other
        // successful login closes this screen and opens MainActivity.
        if (pageType == TYPE_REGISTER_CODE) {
            Toast("注册成功", 1);
            DialogUtil.dismissProgress();
            changePageType(TYPE_REGISTER_PASS);
        } else {
            Toast("登录成功", 1);
            finish();
            isIntent();
        }
    }

    private void isIntent() {
        intentClass(MainActivity.class);
    }

    @Override
    public void getCodeSuccess(int type) {
        // Resets the countdown label so resends do not stack timers, then moves forward only in
        // the plain login flows (loginType 0).
        Loading.dismiss();
        DialogUtil.dismissProgress();
        CountDownUtil.cancleCount(tvCodeCountDown);
        CountDownUtil.countDown(tvCodeCountDown);
        Toast("验证码已发送", 3);
        if (loginType == 0) {
            // Traced on each page: TYPE_LOGIN goes to TYPE_REGISTER when type is 0 and to
            // TYPE_FORGET_PWD_CODE otherwise; TYPE_REGISTER goes to TYPE_REGISTER_CODE on 0 and to
            // TYPE_CODE otherwise; TYPE_FORGET_PASS goes to TYPE_REGISTER on 0 and to
            // TYPE_FORGET_PASS_PHONE otherwise.
            if (pageType == TYPE_LOGIN) {
                if (type == 0) changePageType(TYPE_REGISTER);
                else changePageType(TYPE_FORGET_PWD_CODE);
            } else if (pageType == TYPE_REGISTER) {
                if (type == 0) changePageType(TYPE_REGISTER_CODE);
                else changePageType(TYPE_CODE);
            } else if (pageType == TYPE_FORGET_PASS) {
                if (type == 0) changePageType(TYPE_REGISTER);
                else changePageType(TYPE_FORGET_PASS_PHONE);
            }
        }
        // Shows the phone field, which the click that sent the request set before sending it.
        tvSendPhone.setText("已发送手机" + phone);
    }

    @Override
    public void getCodeSuccess() {
        Loading.dismiss();
        DialogUtil.dismissProgress();
        CountDownUtil.cancleCount(tvCodeCountDown);
        CountDownUtil.countDown(tvCodeCountDown);
        Toast("验证码已发送", 3);
        // The plain login flows change page only in getCodeSuccess(int); here only
        // TYPE_UPDATE_PHONE2 moves on, to the page where the code for the new number is entered.
        if (loginType == 0) {

        } else if (pageType == TYPE_UPDATE_PHONE2) {
            changePageType(TYPE_UPDATE_PHONE3);
        }
        tvSendPhone.setText("已发送手机" + phone);
    }

    @Override
    public void setCodeSuccess() {
        DialogUtil.dismissProgress();
        Toast("设置密码成功", 3);
        // After a new password is saved the user lands on the password login page to sign in with
        // it.
        changePageType(TYPE_CODE);
    }

    @Override
    public void checkCodeSuc() {
        DialogUtil.dismissProgress();
        // Maps each code-check page to its next step; TYPE_FORGET_PASS_PHONE reuses the
        // registration password page, whose button calls setPass with phone2.
        if (pageType == TYPE_SET_PASS) {
            changePageType(TYPE_SET_PASS2);
        } else if (pageType == TYPE_UPDATE_PHONE) {
            changePageType(TYPE_UPDATE_PHONE2);
        } else if (pageType == TYPE_SET_PAY_PASS) {
            changePageType(TYPE_SET_PAY_PASS2);
        } else if (pageType == TYPE_FORGET_PASS_PHONE) {
            changePageType(TYPE_REGISTER_PASS);
        }
    }

    @Override
    public void changeInfoSuc() {
        // Each changeInfo use (new password, new number, pay password) ends the screen on success.
        DialogUtil.dismissProgress();
        mActivity.finish();
    }

    @Override
    public void getProtocolSuc(ProtocolBean data) {
        // Enables the agreement links in onClick once stored.
        protocol = data;
    }

    @Override
    public void onError(String error) {
        // Loading is dismissed even for an empty message, but nothing else happens then: no base
        // handling, no page change and no toast.
        Loading.dismiss();
        if (TextUtils.isEmpty(error)) return;
        super.onError(error);
        Log.d(TAG, "login-onError: " + error);
        // In the plain login flows an error moves the page: login and recovery go to register, and
        // register goes back to password login unless the message is exactly the
        // invalid-invitation-code text.
        if (loginType == 0) {
            if (pageType == TYPE_LOGIN) {
                changePageType(TYPE_REGISTER);
            } else if (pageType == TYPE_REGISTER) {
                if (error.equals("邀请码无效")) {
                    // 邀请码无效时停留在注册页
                } else {
                    changePageType(TYPE_CODE);
                }
            } else if (pageType == TYPE_FORGET_PASS) {
                changePageType(TYPE_REGISTER);
            }
        }
        // The messages are compared as exact strings. The unregistered-account text opens the
        // register page, the wrong-code text clears the boxes for another try without a toast, and
        // any other message is shown as a toast.
        if (error.equals("该账号未注册,请先注册!")) {
            changePageType(TYPE_REGISTER);
        } else if (error.equals("验证码错误")) {
            verificationView.clear();
        } else {
            ToastManager.showToast(error);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first press is handled, using the same page mapping as the top bar back
                // button, and it is always consumed. Held-key repeats and other keys go to the
                // default handling.
                if (event.getRepeatCount() == 0) {
                    switch (pageType) {
                        case TYPE_LOGIN:
                        case TYPE_FORGET_PASS:
                        case TYPE_REGISTER:
                        case TYPE_FORGET_PWD_CODE:
                            changePageType(TYPE_CODE);
                            break;
                        case TYPE_CODE:
                        case TYPE_SET_PASS:
                        case TYPE_SET_PASS2:
                            mActivity.finish();
                            break;
                        case TYPE_REGISTER_PASS:
                        case TYPE_REGISTER_CODE:
                            changePageType(TYPE_REGISTER);
                            break;
                        case TYPE_FORGET_PASS_PHONE:
                            changePageType(TYPE_FORGET_PASS);
                            break;
                        case TYPE_UPDATE_PHONE:
                        case TYPE_UPDATE_PHONE2:
                        case TYPE_SET_PAY_PASS:
                        case TYPE_SET_PAY_PASS2:
                            mActivity.finish();
                            break;
                        case TYPE_UPDATE_PHONE3:
                            changePageType(TYPE_UPDATE_PHONE2);
                            break;

                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
