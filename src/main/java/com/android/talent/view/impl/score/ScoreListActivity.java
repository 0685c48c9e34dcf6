/*
 * Shows a score summary screen: it reads a ScoreMainBean passed in the starting Intent, fills four
 * text views from it, and turns five row layouts into navigation targets. initView sets up the top
 * bar and then the texts, initEvent wires the row clicks, and getLayout supplies the content
 * layout. The @BindView fields must already be bound by the view-binding class before initView or
 * initEvent touch them. Four rows open ScoreDetailActivity with an integer "type" extra, and the
 * fifth opens HelpActivity.
 */
package com.android.talent.view.impl.score;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.bean.ScoreMainBean;
import com.android.talent.view.aboutAndHelp.HelpActivity;
import com.android.talent.view.impl.base.InitViewBaseActivity;
import com.jakewharton.rxbinding3.view.RxView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.concurrent.TimeUnit;

public class ScoreListActivity extends InitViewBaseActivity {

    @BindView(R.id.qt_score_list_topbar)
    QMUITopBar qt_score_list_topbar;
    @BindView(R.id.ll_score_list1)
    LinearLayout ll_score_list1;
    @BindView(R.id.ll_score_list2)
    LinearLayout ll_score_list2;
    @BindView(R.id.ll_score_list3)
    LinearLayout ll_score_list3;
    @BindView(R.id.ll_score_list4)
    LinearLayout ll_score_list4;
    @BindView(R.id.ll_score_list5)
    LinearLayout ll_score_list5;
    @BindView(R.id.tv_score_list1)
    TextView tv_score_list1;
    @BindView(R.id.tv_score_list2)
    TextView tv_score_list2;
    @BindView(R.id.tv_score_list3)
    TextView tv_score_list3;
    @BindView(R.id.tv_score_list4)
    TextView tv_score_list4;

    /**
     * Set from the Intent in initView and kept for the activity's lifetime; nothing else in this
     * class writes it.
     */
    ScoreMainBean bean;
    @Override
    protected void initView() {
        initTopBar();
        // Precondition: whoever starts this activity must put a ScoreMainBean under the "data"
        // key, because the cast fails for any other Serializable type.
        bean = (ScoreMainBean) getIntent().getSerializableExtra("data");

        tv_score_list1.setText(bean.getScore());
        tv_score_list2.setText(bean.getDedication_value());
        tv_score_list3.setText(bean.getLearning_power());
        tv_score_list4.setText(bean.getHonor_value());
    }

    @Override
    protected void initEvent() {
        // throttleFirst lets through only the first click in each 1000 ms window, so a double tap
        // within one second starts one activity, not two.
        RxView
                .clicks(ll_score_list1)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    startActivity(new Intent(getApplicationContext(), ScoreDetailActivity.class)
                            .putExtra("type",0)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                });

        RxView
                .clicks(ll_score_list2)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The type codes do not follow row order: row 2 sends 2 and row 3 sends 1, so
                    // ScoreDetailActivity's reading of "type" must match this mapping.
                    startActivity(new Intent(getApplicationContext(), ScoreDetailActivity.class)
                            .putExtra("type",2)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                });
        RxView
                .clicks(ll_score_list3)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    startActivity(new Intent(getApplicationContext(), ScoreDetailActivity.class)
                            .putExtra("type",1)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                });
        RxView
                .clicks(ll_score_list4)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    startActivity(new Intent(getApplicationContext(), ScoreDetailActivity.class)
                            .putExtra("type",3)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                });
        // The fifth row has no text view and sends no type extra; it only opens the help screen.
        RxView
                .clicks(ll_score_list5)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    startActivity(new Intent(getApplicationContext(), HelpActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                });
    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.score_activity_list);

    }

    private void initTopBar() {
        // Title and background are set before the back button is added; the button takes
        // R.id.btn_back as its id and finishes this activity when tapped.
        qt_score_list_topbar.setTitle("学分").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        qt_score_list_topbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorTopBarBgTransparent));
        qt_score_list_topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");
                mActivity.finish();
            }
        });
    }
}
