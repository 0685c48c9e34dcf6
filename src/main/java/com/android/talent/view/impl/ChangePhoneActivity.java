/*
 * Shows a confirmation screen whose title, hint panel and follow-up action all depend on an
 * integer type passed in the launching intent, then forwards to LoginActivity with a matching
 * LoginType extra. initViewExceptPresenter reads the phone and type extras, initTopBar turns type
 * into a title and a back button, and onClick maps type to LoginType when change_btn is pressed.
 * The type field is the state these methods share, so it must be set before initTopBar or onClick
 * use it. No presenters are supplied, and each method marks JaCoCo coverage probes in a lazily
 * fetched boolean array.
 */
package com.android.talent.view.impl;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.presenter.IPresenter;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChangePhoneActivity extends InitPresenterBaseActivity implements View.OnClickListener {
    /**
     * Coverage probe array shared by every method of this class, filled on first use by
     * $jacocoInit.
     */
    private static transient boolean[] $jacocoData;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.change_btn)
    Button changeBtn;
    @BindView(R.id.rl_change_text)
    QMUIRoundRelativeLayout rl_change_text;

    /**
     * Set from the intent in initViewExceptPresenter. Values outside 1 to 3 leave the title unset
     * and send no LoginType.
     */
    private int type;//1修改密码 2设置支付密码 3更换手机号

    public ChangePhoneActivity() {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    protected void getLayout() {
        boolean[] $jacocoInit = $jacocoInit();
        setContentView(R.layout.activity_change_phone);
        $jacocoInit[1] = true;
    }

    @Override
    protected IPresenter[] getPresenters() {
        boolean[] $jacocoInit = $jacocoInit();
        // Returns a zero-length array, so this screen has no presenters to create or manage.
        IPresenter[] presenters = new IPresenter[0];
        $jacocoInit[2] = true;
        return presenters;
    }

    @Override
    protected void onInitPresenters() {
        $jacocoInit()[3] = true;
    }

    @Override
    public void initEvent() {
        boolean[] $jacocoInit = $jacocoInit();
        // Only change_btn is routed to onClick; the back button gets its own listener in
        // initTopBar.
        this.changeBtn.setOnClickListener(this);
        $jacocoInit[4] = true;
    }

    @Override
    public void onClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        switch (v.getId()) {
            case R.id.change_btn:
                Intent intent = new Intent(this.mActivity, LoginActivity.class);
                // Maps type to LoginType: type 1 gives 2, type 2 gives 3, type 3 gives 1. Any
                // other type still starts LoginActivity, but with no LoginType extra.
                switch (this.type) {
                    case 1:
                        intent.putExtra("LoginType", 2);
                        $jacocoInit[7] = true;
                        break;
                    case 2:
                        intent.putExtra("LoginType", 3);
                        $jacocoInit[8] = true;
                        break;
                    case 3:
                        intent.putExtra("LoginType", 1);
                        $jacocoInit[9] = true;
                        break;
                    default:
                        $jacocoInit[6] = true;
                        break;
                }
                startActivity(intent);
                $jacocoInit[10] = true;
                // Finishing right after startActivity removes this screen from the back stack, so
                // pressing back in LoginActivity does not return here.
                finish();
                $jacocoInit[11] = true;
                break;
            // Clicks from any other view are ignored.
            default:
                $jacocoInit[5] = true;
                $jacocoInit[12] = true;
                return;
        }
        $jacocoInit[12] = true;
    }

    @Override
    protected void initViewExceptPresenter() {
        boolean[] $jacocoInit = $jacocoInit();
        this.tvPhone.setText(getIntent().getStringExtra("userPhone"));
        $jacocoInit[13] = true;
        // Must be read before initTopBar, which switches on type. An intent without the extra
        // yields 1.
        this.type = getIntent().getIntExtra("type", 1);
        $jacocoInit[14] = true;
        initTopBar();
        // The rl_change_text panel is visible only for type 3 and set to GONE otherwise, so it
        // takes no layout space.
        if (this.type == 3) {
            $jacocoInit[15] = true;
            this.rl_change_text.setVisibility(View.VISIBLE);
            $jacocoInit[16] = true;
        } else {
            this.rl_change_text.setVisibility(View.GONE);
            $jacocoInit[17] = true;
        }
        $jacocoInit[18] = true;
    }

    @Override
    protected boolean isGetUser() {
        $jacocoInit()[19] = true;
        return true;
    }

    @Override
    protected void onResume() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onResume();
        $jacocoInit[20] = true;
        // Dereferences the inherited user field, so user must be non-null whenever the activity
        // resumes. This writes the same tvPhone view that initViewExceptPresenter fills from the
        // userPhone extra.
        this.tvPhone.setText(this.user.getTel());
        $jacocoInit[21] = true;
    }

    private void initTopBar() {
        boolean[] $jacocoInit = $jacocoInit();
        switch (this.type) {
            case 1:
                // Typeface.defaultFromStyle(1) asks for the bold default typeface, since 1 is
                // Typeface.BOLD.
                this.mTopBar.setTitle("修改密码").setTypeface(Typeface.defaultFromStyle(1));
                $jacocoInit[23] = true;
                break;
            case 2:
                this.mTopBar.setTitle("设置支付密码").setTypeface(Typeface.defaultFromStyle(1));
                $jacocoInit[24] = true;
                break;
            case 3:
                this.mTopBar.setTitle("更换手机号").setTypeface(Typeface.defaultFromStyle(1));
                $jacocoInit[25] = true;
                break;
            // Unknown types keep whatever title the top bar already has.
            default:
                $jacocoInit[22] = true;
                break;
        }
        // The back button finishes mActivity directly rather than going through this class's
        // onClick.
        this.mTopBar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    // The anonymous listener class keeps its own probe array, sized 3 for its
                    // indices 0 to 2.
                    probes = Offline.getProbes(2331223969642423521L, "com/android/talent/view/impl/ChangePhoneActivity$1", 3);
                    $jacocoData = probes;
                }
                return probes;
            }

            @Override
            public void onClick(View v) {
                boolean[] $jacocoInit = $jacocoInit();
                Log.d(ChangePhoneActivity.this.TAG, "onClick: ");
                $jacocoInit[1] = true;
                ChangePhoneActivity.this.mActivity.finish();
                $jacocoInit[2] = true;
            }
        });
        $jacocoInit[26] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Fetches the probe array once and caches it in $jacocoData. The last argument sizes
            // it, and the highest index used in this class is 28.
            probes = Offline.getProbes(5241413259182640229L, "com/android/talent/view/impl/ChangePhoneActivity", 29);
            $jacocoData = probes;
        }
        return probes;
    }
}
