/*
 * Shows one daily finance-study entry with links to history, detail and the main screen. The
 * presenter is created in getPresenters and used in onInitPresenters and initViewExceptPresenter,
 * so getPresenters must run first. initViewExceptPresenter shows a loading indicator and asks the
 * presenter for data, and the presenter answers through getDailySchResult. That callback fills the
 * views or, when there is no entry, shows a toast and closes the screen. The stored result is then
 * read by the detail click handler.
 */
package com.android.talent.view.dailyscholarship;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.bean.DailyScholarshipResult;
import com.android.talent.presenter.IDailyScholarshipPresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.DailyScholarshipPresenterImpl;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.IntentUtil;
import com.android.talent.util.ToastUtils;
import com.android.talent.view.IDailyScholarshipView;
import com.android.talent.view.impl.MainActivity;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.widget.Loading;
import com.jakewharton.rxbinding3.view.RxView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.concurrent.TimeUnit;

public class DailyScholarshipActivity extends InitPresenterBaseActivity implements IDailyScholarshipView {

    @BindView(R.id.qmui_hashrate_rabobank_topbar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.tv_daily_scholarship_left)
    TextView tv_daily_scholarship_left;
    @BindView(R.id.tv_daily_scholarship_centenr)
    TextView tv_daily_scholarship_centenr;
    @BindView(R.id.ll_daily_sch_right)
    LinearLayout ll_daily_sch_right;
    @BindView(R.id.iv_daily_schol)
    ImageView iv_daily_schol;
    @BindView(R.id.tv_daily_scholarship_title)
    TextView tv_daily_scholarship_title;
    @BindView(R.id.tv_daily_scholarship_time)
    TextView tv_daily_scholarship_time;
    @BindView(R.id.tv_daily_scholarship_content)
    TextView tv_daily_scholarship_content;
    /**
     * Null until getPresenters runs, which assigns it.
     */
    private IDailyScholarshipPresenter presenter;
    /**
     * Holds the last result from getDailySchResult; it stays null before the callback or when it
     * delivered nothing, and the detail click checks for that.
     */
    DailyScholarshipResult dailyScholarshipResult;

    @Override
    public void getDailySchResult(DailyScholarshipResult result) {
        dailyScholarshipResult = result;
        if (result != null) {
            // Each null field is replaced by an empty string before it is shown, so a partial
            // result still fills every view.
            ImgUtil.loadImg(this, result.getImgurl() != null ? result.getImgurl() : "", iv_daily_schol);
            tv_daily_scholarship_title.setText(result.getTitle()!=null?result.getTitle():"");
            tv_daily_scholarship_time.setText(result.getAddtime()!=null?result.getAddtime():"");
            tv_daily_scholarship_content.setText(result.getContent()!=null?result.getContent():"");
        } else {
            // A null result means there is no entry today, so the user is told and the screen
            // closes.
            ToastUtils.showShort(this, "暂无每日财学", Toast.LENGTH_LONG);
            finish();
        }
    }

    @Override
    protected IPresenter[] getPresenters() {
        // The assignment inside the array sets the field and hands the same presenter to the base
        // class in one step.
        return new IPresenter[]{presenter = new DailyScholarshipPresenterImpl()};
    }

    @Override
    protected void onInitPresenters() {
        presenter.init(this);
    }

    @Override
    protected void initViewExceptPresenter() {
        initTopBar();
        Loading.show(this);
        presenter.getDailyScholarshipResult();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_daily_scholarship);
    }

    private void initTopBar() {
        mTopBar.setTitle("每日财学").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTopBar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }

    @Override
    protected void initClicks() {
        // throttleFirst keeps only the first click in each 1000 ms window; two taps 300 ms apart
        // open one screen.
        RxView.clicks(tv_daily_scholarship_left).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            IntentUtil.startActivity(DailyScholarshipActivity.this,HistoryTwinsActivity.class);
        });
        RxView.clicks(ll_daily_sch_right).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Clicks before the result arrives, or after an empty result, are ignored.
            if (dailyScholarshipResult == null) {
                return;
            }
            // The id is sent as a String extra under "id"; an id of 7 is sent as "7".
            IntentUtil.startActivity(DailyScholarshipActivity.this, ProductionUczonoCardActivity.class,"id",dailyScholarshipResult.getId()+"");
        });
        RxView.clicks(tv_daily_scholarship_centenr).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(DailyScholarshipActivity.this, MainActivity.class);
            // Passes skip_id 2 as an int extra for MainActivity to read.
            intent.putExtra("skip_id", 2);
            startActivity(intent);
        });
    }
}
