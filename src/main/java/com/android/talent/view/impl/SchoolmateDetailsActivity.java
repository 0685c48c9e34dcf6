/*
 * Shows one schoolmate's details, fetched by the id passed in the launching Intent, and lets the
 * user open that person's profile or call them. initViewExceptPresenter sets up the top bar, shows
 * a loading indicator and asks SchoolmateDetailsModelImpl for the record. On success the result is
 * kept in schoolmateDetailsResult and copied into the bound text views; on either outcome the
 * indicator is dismissed. The click handlers in initClicks read that stored result. The phone row
 * goes through a CALL_PHONE permission flow, whose state is carried across the dialog, the system
 * settings screen and onResume by isNeedCheck and isStartSetting.
 */
package com.android.talent.view.impl;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.bean.SchoolmateDetailsResult;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.SchoolmateDetailsModelImpl;
import com.android.talent.preference.DefaultValuePreference;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.PermissionUtil;
import com.android.talent.util.ToastUtils;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.widget.Loading;
import com.jakewharton.rxbinding3.view.RxView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SchoolmateDetailsActivity extends InitPresenterBaseActivity {

    @BindView(R.id.qmui_hashrate_rabobank_topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_schoolmate_details_left)
    TextView tv_schoolmate_details_left;
    @BindView(R.id.tv_schoolmate_details_right)
    TextView tv_schoolmate_details_right;
    @BindView(R.id.tv_schoolmate_details1)
    TextView tv_schoolmate_details1;
    @BindView(R.id.tv_schoolmate_details2)
    TextView tv_schoolmate_details2;
    @BindView(R.id.tv_schoolmate_details3)
    TextView tv_schoolmate_details3;
    @BindView(R.id.tv_schoolmate_details4)
    TextView tv_schoolmate_details4;
    @BindView(R.id.ll_schoolmate_details4)
    RelativeLayout ll_schoolmate_details4;
    @BindView(R.id.tv_schoolmate_details5)
    TextView tv_schoolmate_details5;
    @BindView(R.id.tv_schoolmate_details6)
    TextView tv_schoolmate_details6;
    @BindView(R.id.tv_schoolmate_details7)
    TextView tv_schoolmate_details7;
    @BindView(R.id.tv_schoolmate_details8)
    TextView tv_schoolmate_details8;
    @BindView(R.id.tv_schoolmate_details9)
    TextView tv_schoolmate_details9;

    /**
     * Schoolmate id read from the "id" Intent extra and passed unchanged to the detail request.
     */
    private String id;
    /**
     * Assigned only when the detail request succeeds with non-null data, so it stays null until
     * then; the profile click and startLoad both read it.
     */
    SchoolmateDetailsResult schoolmateDetailsResult;
    @Override
    protected IPresenter[] getPresenters() {
        // No presenters are registered; the detail request below calls the model directly.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initViewExceptPresenter() {
        initTopBar();
        // If the extra is missing this is null, and it is still passed to the request as is.
        id=getIntent().getStringExtra("id");
        SchoolmateDetailsModelImpl schoolmateDetailsModel = new SchoolmateDetailsModelImpl();
        // The indicator is shown before the request starts; both onSuccess and onError dismiss it.
        Loading.show(SchoolmateDetailsActivity.this);
        schoolmateDetailsModel.schoolmateDetail(id,new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                // A null result fills nothing, so the views keep whatever text the layout gives
                // them.
                if (data == null) {
                } else {
                    try {
                        schoolmateDetailsResult= (SchoolmateDetailsResult)data;
                        tv_schoolmate_details_left.setText(schoolmateDetailsResult.getName());
                        // The level gets a fixed prefix, e.g. level 3 is shown as "LV3".
                        tv_schoolmate_details1.setText("LV"+schoolmateDetailsResult.getLevel());
                        tv_schoolmate_details2.setText(schoolmateDetailsResult.getStart_levelname());
                        tv_schoolmate_details3.setText(schoolmateDetailsResult.getIs_auth());
                        // The real number is shown only when the stored preference allows it;
                        // otherwise the row shows "****". startLoad dials getTel() either way.
                        if (DefaultValuePreference.getInstance(getApplicationContext()).getOpenPhone()) {
                            tv_schoolmate_details4.setText(schoolmateDetailsResult.getTel());
                        } else {
                            tv_schoolmate_details4.setText("****");
                        }
                        tv_schoolmate_details5.setText(schoolmateDetailsResult.getAddtime());
                        tv_schoolmate_details6.setText(schoolmateDetailsResult.getDedication_value());
                        // Appending "" turns the value into its text form before it is displayed;
                        // the honor value below is handled the same way.
                        tv_schoolmate_details7.setText(schoolmateDetailsResult.getLearning_power()+"");
                        tv_schoolmate_details8.setText(schoolmateDetailsResult.getClass_learning_power());
                        tv_schoolmate_details9.setText(schoolmateDetailsResult.getHonor_value()+"");
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(Object data) {
                Loading.dismiss();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_schoolmate_details);
    }

    @Override
    protected void initClicks() {
        super.initClicks();
        // throttleFirst keeps only the first click in each 1000 ms window, so a double tap opens
        // one screen. Both handlers read schoolmateDetailsResult; the first ignores taps until the
        // detail request has succeeded.
        RxView.clicks(tv_schoolmate_details_right).throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe((Consumer<Unit>)aVoid->{
            if (schoolmateDetailsResult == null) {
                return;
            }
            // Opens MeInfoActivity for this schoolmate, passing page_type 11 and the record's id
            // as uid.
            Intent intent =new Intent(mActivity, MeInfoActivity.class);
            intent.putExtra("page_type",11);
            intent.putExtra("uid",schoolmateDetailsResult.getId());
            startActivity(intent);
        });
        RxView.clicks(ll_schoolmate_details4).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe((Consumer<Unit>)aVoid -> {
            // The phone row goes through the permission check instead of dialing directly.
            checkPermissions();
        });
    }
    private void initTopBar() {
        // The top bar gets a transparent background, and its back button closes this activity.
        topbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorTopBarBgTransparent));
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }
    /**
     * Set false when a call is started from the permission flow and true after a denial; onResume
     * overwrites it with a fresh permission check.
     */
    private boolean isNeedCheck = true;
    /**
     * Becomes true when the user leaves for the system settings screen from the dialog; onResume
     * consumes it once and resets it.
     */
    private boolean isStartSetting = false;

    protected void checkPermissions() {
        // Below API 23 there are no runtime permissions, so the call is placed directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startLoad();
        } else if (!PermissionUtil.checkPermissions(this, telPermissions)) {
            isNeedCheck = false;
            startLoad();
        }
    }

    /**
     * CALL_PHONE is the permission that ACTION_CALL in startLoad needs.
     */
    protected String[] telPermissions = new String[]{
            Manifest.permission.CALL_PHONE,
    };

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] paramArrayOfInt) {
        super.onRequestPermissionsResult(requestCode, permissions, paramArrayOfInt);
        switch (requestCode) {
            case 0:
                if (!PermissionUtil.verifyPermissions(paramArrayOfInt)) {
                    showTelMissingPermissionDialog();
                    isNeedCheck = true;
                } else {
                    isNeedCheck = false;
                    startLoad();
                }
                break;
         default:
                break;
        }
    }

    /**
     * Resume时，查询是否有权限
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isStartSetting) {
            // The chained assignment stores the check result in both the local and isNeedCheck.
            boolean isHasPermission = isNeedCheck = PermissionUtil.checkPermissions(this, telPermissions);
            // Reset right away so only the first resume after visiting settings runs this check.
            isStartSetting = false;
            if (isHasPermission) { //表示已经获取权限
             } else {
                startLoad();
             }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back, so the user must pick a
     * button. The negative button only shows a short toast; the positive one opens this app's
     * settings page.
     */
    protected void showTelMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("电话权限未开启,是否开启");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ToastUtils.showShort(mActivity, "获取电话权限失败", Toast.LENGTH_SHORT);
            }
        });
        builder.setPositiveButton("去开启", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package:" URI with this app's package name selects this app's details page in
                // system settings.
                Uri uri = Uri.parse("package:" + mActivity.getPackageName());
                intent.setData(uri);
                startActivity(intent);
                // Set after launching settings so onResume re-checks the permission when the user
                // returns.
                isStartSetting = true;
            }
        });
        builder.setCancelable(false);
        builder.show();
    }
    private void startLoad() {
        // ACTION_CALL places the call at once, unlike ACTION_DIAL, which only fills the dialer;
        // that is why CALL_PHONE is needed.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + schoolmateDetailsResult.getTel());
        intent.setData(data);
        startActivity(intent);
    }
}
