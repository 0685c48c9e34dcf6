/*
 * Edits one profile field (nickname, WeChat ID or signature), chosen by the integer
 * "ChangeDataType" extra and prefilled from the "ChangeDataData" extra. initViewExceptPresenter
 * reads both extras. initTopBar then picks the title, the length filter and the done-button check
 * for that type. The done button validates the text, shows Loading and sends the text through the
 * login presenter. Later either changeInfoSuc or onError dismisses Loading. On success the shared
 * user object is updated and the text goes back to the caller through setResult before the screen
 * finishes.
 */
package com.android.talent.view.impl;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.android.talent.MyAPP;
import com.android.talent.R;
import com.android.talent.bean.LoginRequest;
import com.android.talent.bean.ProtocolBean;
import com.android.talent.bean.User;
import com.android.talent.presenter.ILoginPresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.LoginPresenterImpl;
import com.android.talent.util.ToastManager;
import com.android.talent.view.ILoginView;
import com.android.talent.view.impl.base.BaseActivity;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.widget.Loading;
import com.jakewharton.rxbinding3.view.RxView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.concurrent.TimeUnit;

public class ChangeDataActivity extends InitPresenterBaseActivity implements View.OnClickListener, ILoginView {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.et_data)
    EditText etData;

    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.v_xiahuaxian)
    View v_xiahuaxian;
    /**
     * Field selector read from the intent: 11, 22 or 33. Any other value, including the default 0,
     * gets no title, no filter and a done button that does nothing.
     */
    private int type;
    /**
     * User object held by the application; changeInfoSuc writes the saved value into it, so other
     * screens reading it see the change.
     */
    User user;
    String data;


    private ILoginPresenter presenter;

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_change_data);
    }

    @Override
    protected IPresenter[] getPresenters() {
        // The presenter field is assigned inside this array, so onInitPresenters can only work
        // after this method has run.
        return new IPresenter[]{presenter = new LoginPresenterImpl()};
    }

    @Override
    protected void onInitPresenters() {
        presenter.init(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void initViewExceptPresenter() {
        user = MyAPP.getInstance().getUser_2();
        type = getIntent().getIntExtra("ChangeDataType", 0);
        data = getIntent().getStringExtra("ChangeDataData");

        // The text is set before initTopBar installs the length filter, so the passed-in value is
        // shown in full even if it is longer than the limit.
        etData.setText(data);
        // The first visibility check uses the trimmed text, so a value of only spaces keeps the
        // delete button hidden; later edits go through the watcher instead.
        if (etData.getText().toString().trim().length() > 0) {
            iv_delete.setVisibility(View.VISIBLE);
        } else {
            iv_delete.setVisibility(View.GONE);
        }
        // Must run after type is read above, since the title, filter and done handler all switch
        // on it.
        initTopBar();
        initEditText(etData);
        isFocusEditText(etData);
    }

    private void initTopBar() {
        switch (type) {

            case 11:

                mTopBar.setTitle("更改昵称").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Typing is capped at 10 characters, the same limit the done handler checks for
                // this type.
                etData.setFilters(new InputFilter[]{new NicknameLengthFilter(this, 10)});

                break;
            case 22:
                mTopBar.setTitle("更改微信号").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                etData.setFilters(new InputFilter[]{new WechatLengthFilter(this, 20)});

                break;

            case 33:

                mTopBar.setTitle("更改签名").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                etData.setFilters(new InputFilter[]{new SignatureLengthFilter(this, 15)});

                break;

        }
        // The back button finishes without calling setResult, so the caller gets the default
        // cancelled result and no data.
        mTopBar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onClick: ");
                        mActivity.finish();
                    }
                });
        mTopBar.addRightTextButton("完成", R.id.btn_tv_right).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        switch (type) {

                            case 11:

                                // Empty and too-long checks use the trimmed text, but the
                                // untrimmed text is sent. For example, "  Tom " passes with length
                                // 3 and is sent as "  Tom ".
                                if (etData.getText().toString().trim().length() > 0) {
                                    if (etData.getText().toString().trim().length() <= 10) {
                                        // Loading stays up until changeInfoSuc or onError
                                        // dismisses it.
                                        Loading.show((BaseActivity) mActivity);
                                        // Request code 2 goes with type 11 here; 7 goes with 22
                                        // and 3 goes with 33 below.
                                        presenter.changeInfo(new LoginRequest(2, etData.getText().toString()));
                                    } else {
                                        ToastManager.showToast("昵称不能超过10个字符！");
                                    }
                                } else {
                                    Toast("昵称不能为空", 1);
                                }

                                break;
                            case 22:


                                if (etData.getText().toString().trim().length() > 0) {
                                    if (etData.getText().toString().trim().length() <= 20) {
                                        Loading.show((BaseActivity) mActivity);
                                        presenter.changeInfo(new LoginRequest(7, etData.getText().toString()));
                                    } else {
                                        ToastManager.showToast("微信号不能超过20个字符");
                                    }
                                } else {
                                    Toast("微信号不能为空", 1);
                                }

                                break;

                            case 33:

                                if (etData.getText().toString().trim().length() > 0) {
                                    if (etData.getText().toString().trim().length() <= 15) {
                                        Loading.show((BaseActivity) mActivity);
                                        presenter.changeInfo(new LoginRequest(3, etData.getText().toString()));
                                    } else {
                                        ToastManager.showToast("签名不能超过15个字符");
                                    }
                                } else {
                                    Toast("签名不能为空", 1);
                                }

                                break;

                        }


                    }
                });
    }

    @Override
    protected void initClicks() {
        super.initClicks();
        // throttleFirst lets the first tap through and drops further taps for 1000 ms. Clearing
        // the text fires the watcher, which hides this button.
        RxView.clicks(iv_delete).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid ->
                etData.setText(""));
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void getCodeSuccess(int type) {


    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void setCodeSuccess() {

    }

    @Override
    public void checkCodeSuc() {

    }


    /**
     * 修改个人系信息成功
     */
    @Override
    public void changeInfoSuc() {

        Loading.dismiss();
        // The user object gets the trimmed value, while the result extra below carries the raw
        // text.
        if (type == 11) {
            user.setName(etData.getText().toString().trim());
        }

        if (type == 22) {
            user.setWechat(etData.getText().toString().trim());
        }

        if (type == 33) {
            user.setSignature(etData.getText().toString().trim());

        }
        Intent intent = new Intent();
        intent.putExtra("data", etData.getText().toString());
        // RESULT_OK with the "data" extra is what the launching screen receives after a successful
        // save.
        setResult(RESULT_OK, intent);
        mActivity.finish();

    }

    @Override
    public void getProtocolSuc(ProtocolBean data) {

    }

    @Override
    public void onError(String error) {
        // Dismisses the Loading shown by the done handler so a failed request does not leave it on
        // screen.
        super.onError(error);
        Loading.dismiss();
        Toast(error, 2);
    }

    /**
     * 监听输入内容变化，控制删除按钮显示
     */

    private void initEditText(final EditText numEditTexts) {

        numEditTexts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Raw length is used here, so typing a single space shows the delete button.
                boolean Sign2 = s.length() > 0;

                if (Sign2) {
                    iv_delete.setVisibility(View.VISIBLE);

                } else {
                    iv_delete.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 监听是否失去焦点
     */

    private void isFocusEditText(EditText numEditTexts) {
        numEditTexts.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    // The underline color follows focus, one color resource when focused and
                    // another when not; each color is parsed from its resource string.
                    v_xiahuaxian.setBackground(new ColorDrawable(Color.parseColor(getString(R.color.color_ff6b22))));
                } else {
                    v_xiahuaxian.setBackground(new ColorDrawable(Color.parseColor(ChangeDataActivity.this.getString(R.color.color_e5e5e5))));
                }
            }
        });


    }

}
