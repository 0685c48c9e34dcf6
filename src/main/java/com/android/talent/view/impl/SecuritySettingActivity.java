/*
 * Builds a security settings screen with a back-button top bar and a three-section grouped list.
 * Its rows open ChangePhoneActivity with a type code, toggle a stored phone-visibility preference,
 * or show a toast. The rows are created once in initGroupListView. item3 and item4 are kept as
 * fields so onResume can refresh their detail text from the user held by MyAPP, and
 * onActivityResult can update the verification status.
 */
package com.android.talent.view.impl;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.android.talent.MyAPP;
import com.android.talent.R;
import com.android.talent.preference.DefaultValuePreference;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.ToastManager;
import com.android.talent.util.Utils;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public class SecuritySettingActivity extends InitPresenterBaseActivity implements View.OnClickListener {


    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.groupListView)
    QMUIGroupListView mGroupListView;


    /**
     * Phone-change row, kept as a field so onResume can show the current phone number as its
     * detail text.
     */
    private QMUICommonListItemView item3;
    /**
     * Real-name verification row; its detail text is written by both onResume and
     * onActivityResult.
     */
    QMUICommonListItemView item4;

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected IPresenter[] getPresenters() {
        // An empty array: this screen declares no presenters.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    public void initEvent() {

    }


    @Override
    public void onClick(View view) {
        // Only a default branch, so any click routed here does nothing.
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void initViewExceptPresenter() {
        initTopBar();
        initGroupListView();
    }

    @Override
    protected boolean isGetUser() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the user every time the screen comes back to the foreground; when it is null
        // the rows keep whatever text they had.
        user = MyAPP.getInstance().getUser_2();
        if (user != null) {
            // Concatenating with an empty string turns the phone value into text whatever its
            // type.
            item3.setDetailText(user.getTel() + "");
            // An is_auth of exactly 1 shows 已认证 (verified); any other value, 0 included, shows 未认证
            // (not verified).
            item4.setDetailText(user.getIs_auth() == 1 ? "已认证" : "未认证");
        }
    }

    private void initGroupListView() {
        QMUICommonListItemView item1 = mGroupListView.createItemView("修改密码");
        item1.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);

        QMUICommonListItemView item2 = mGroupListView.createItemView("设置支付密码");
        item2.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);

        item3 = mGroupListView.createItemView("更换手机号");
        item3.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);

        QMUICommonListItemView itemOpenPhone = mGroupListView.createItemView("手机号显示设置");
        itemOpenPhone.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_SWITCH);

        // The switch starts from the stored preference; writing true back in the true branch
        // leaves the stored value unchanged.
        if (DefaultValuePreference.getInstance(getApplicationContext()).getOpenPhone()) {
            itemOpenPhone.getSwitch().setChecked(true);
            DefaultValuePreference.getInstance(getApplicationContext()).setOpenPhone(true);
        } else {
            itemOpenPhone.getSwitch().setChecked(false);
        }

        // Every user toggle vibrates for 500 ms and then stores the new checked state as the
        // preference.
        itemOpenPhone.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(500);
            if (isChecked) {
                DefaultValuePreference.getInstance(getApplicationContext()).setOpenPhone(true);
            } else {
                DefaultValuePreference.getInstance(getApplicationContext()).setOpenPhone(false);
            }

        });

        item4 = mGroupListView.createItemView("实名认证");
        item4.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        // One listener serves every row and picks its action by comparing the row's title text.
        // Changing a title passed to createItemView without changing the matching branch leaves
        // that row with no action.
        QMUIGroupListView.OnClickListener onClickListener = new QMUIGroupListView.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(v instanceof QMUICommonListItemView)) {
                    return;
                }
                // Goes on only when Utils.isFastClick() returns true; otherwise the click is
                // dropped.
                if (!Utils.isFastClick()) {
                    return;
                }
                CharSequence text = ((QMUICommonListItemView) v).getText();
                Log.d(TAG, "onClick: " + text);
                Intent i = new Intent();

                // Change password (type 1), set payment password (type 2) and change phone (type
                // 3) each open ChangePhoneActivity with the current phone number; only the type
                // extra differs. The switch row's title matches no branch, so tapping that row
                // outside the switch does nothing here.
                if (text.equals("修改密码")) {
                    i.setClass(mActivity, ChangePhoneActivity.class);
                    i.putExtra("userPhone", user.getTel() + "");
                    i.putExtra("type", 1);
                    startActivity(i);
                }
                if (text.equals("设置支付密码")) {
                    i.setClass(mActivity, ChangePhoneActivity.class);
                    i.putExtra("userPhone", user.getTel() + "");
                    i.putExtra("type", 2);
                    startActivity(i);
                }
                if (text.equals("更换手机号")) {
                    i.setClass(mActivity, ChangePhoneActivity.class);
                    i.putExtra("userPhone", user.getTel() + "");
                    i.putExtra("type", 3);
                    startActivity(i);
                }
                if (text.equals("实名认证")) {
                    // Real-name verification only shows a not-yet-available toast.
                    ToastManager.showToast("暂未开放");
                }
            }
        };
        // Three sections: the two password rows, then the phone rows with a note that an enabled
        // switch makes the number visible to the user's seniors, then the verification row.
        QMUIGroupListView.newSection(mActivity)
                .addItemView(item1, onClickListener)
                .addItemView(item2, onClickListener)
                .addTo(mGroupListView);

        QMUIGroupListView.newSection(mActivity)
                .addItemView(item3, onClickListener)
                .addItemView(itemOpenPhone, onClickListener)
                .setDescription("开启后，手机号将对您的学长可见。")
                .addTo(mGroupListView);

        QMUIGroupListView.newSection(mActivity)
                .addItemView(item4, onClickListener)
                .addTo(mGroupListView);
    }

    private void initTopBar() {
        // Title 安全设置 (security settings) in bold.
        mTopBar.setTitle("安全设置").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The back button only finishes this activity.
        mTopBar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 1 together with resultCode 1 updates anything; any other result is
        // ignored.
        if (requestCode != 1)
            return;
        if (resultCode != 1)
            return;
        // A missing isAuthentication extra counts as false and shows not verified.
        boolean mAuthenticationType = data.getBooleanExtra("isAuthentication", false);
        if (mAuthenticationType)
            item4.setDetailText("已认证");
        else
            item4.setDetailText("未认证");

    }
}
