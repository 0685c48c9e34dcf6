/*
 * Shows the about screen: it binds the views, sets up the top bar and the version label, then asks
 * AboutAndHelpModelImpl.aboutus for an AboutBean while a Loading overlay is up. A successful reply
 * is stored in bean and fills the note, phone and email text, and an error reply is shown as a
 * toast. The terms and privacy rows open WebViewUrlActivity with a title and a "urls" extra. Both
 * rows are ignored until bean holds a non-null reply. The presenter hooks of
 * InitPresenterBaseActivity are left empty because this screen calls the model directly.
 */
package com.android.talent.view.aboutAndHelp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.talent.R;
import com.android.talent.bean.AboutBean;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.AboutAndHelpModelImpl;
import com.android.talent.preference.DefaultValuePreference;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.StringUtil;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.Utils;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.view.impl.base.WebViewUrlActivity;
import com.android.talent.widget.Loading;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Function: 关于
 */

public class AboutActivity extends InitPresenterBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_app_note)
    TextView tvAppNote;
    @BindView(R.id.ll_TOS)
    LinearLayout llTOS;
    @BindView(R.id.ll_privacyprotocol)
    LinearLayout llPrivacyprotocol;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.ll_mail)
    LinearLayout llMail;
    /**
     * Set only by the aboutus success callback. It stays null while the request is pending or
     * after an error, and onViewClicked then ignores both link rows.
     */
    private AboutBean bean;

    @Override
    protected IPresenter[] getPresenters() {
        // An empty array gives the base class no presenters to manage.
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
        setContentView(R.layout.about_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before initTopBar and the setText calls, because every @BindView field is
        // null until binding.
        ButterKnife.bind(this);
        initTopBar();

        // With a version name of 2.1.0, the label reads 当前版本V 2.1.0.
        tvVersion.setText(String.format("当前版本V %s", StringUtil.getVersionName(getApplicationContext())));
        AboutAndHelpModelImpl imp = new AboutAndHelpModelImpl();
        // Both callback branches dismiss this overlay, so it stays up until either a success or an
        // error reply arrives.
        Loading.show(this);
        imp.aboutus(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object obj) {
                Loading.dismiss();
                bean = (AboutBean) obj;
                if (bean == null)
                    return;
                // Missing fields are shown as empty text instead of passing null to setText.
                tvAppNote.setText(bean.getApp_note() != null ? bean.getApp_note() : "");
                tvPhone.setText(bean.getTel() != null ? bean.getTel() : "");
                tvMail.setText(bean.getEmail() != null ? bean.getEmail() : "");
            }

            @Override
            public void onError(Object obj) {
                Loading.dismiss();
                // The toast is posted through runOnUiThread, and a null error object shows
                // nothing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (obj == null)
                            return;
                        ToastUtils.showShort(mActivity, obj.toString(), 2);
                    }
                });
            }
        });
    }

    //标题栏
    private void initTopBar() {
        getAssets();
        topbar.setTitle("关于我们").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        topbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorTopBarBgTransparent));
        // The back button gets the id btn_back and only finishes this activity.
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");
                mActivity.finish();
            }
        });
    }

    /**
     * Each handled row goes on only when Utils.isFastClick() returns true and bean is non-null.
     */
    @OnClick({R.id.ll_TOS, R.id.ll_privacyprotocol,R.id.ll_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_TOS:
                //防止快速点击
                if (!Utils.isFastClick()) {
                    return;
                }
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(mActivity, WebViewUrlActivity.class);
                intent.putExtra("title", "服务协议");
                // The terms URL is read from DefaultValuePreference, not from bean. An empty or
                // null stored value becomes an empty "urls" extra, yet the row still waits for
                // bean to load.
                String serviceAgreement = DefaultValuePreference.getInstance(getApplicationContext()).getServiceAgreement();
                if (!TextUtils.isEmpty(serviceAgreement)) {
                    intent.putExtra("urls", "" + serviceAgreement);
                }else {
                    intent.putExtra("urls", "");
                }
                startActivity(intent);
                break;
            case R.id.ll_privacyprotocol:
                //防止快速点击
                if (!Utils.isFastClick()) {
                    return;
                }
                if (bean == null) {
                    return;
                }
                intent = new Intent(mActivity, WebViewUrlActivity.class);
                intent.putExtra("title", "隐私条款");
                // The privacy URL is taken from the AboutBean delivered by aboutus.
                intent.putExtra("urls", "" + bean.getPrivacyprotocol());
                startActivity(intent);
                break;
        }
    }
}
