/*
 * Shows the user's score total, their newest score and a scrolling marquee of names, and opens the
 * detail, list, ranking and help screens. onCreate sets up the top bar and asks
 * ScoreModelImpl.myScoreInfo for data, with a loading indicator shown until the callback runs.
 * onSuccess fills the views, starts the marquee and keeps the returned bean in a field, which the
 * ll_score_main_xuefen click later passes on to ScoreListActivity. The marquee is restarted in
 * onStart and stopped in onStop. The presenter and init hooks from the base class are left empty.
 */
package com.android.talent.view.impl.score;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.talent.R;
import com.android.talent.bean.ScoreMainBean;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.ScoreModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.ToastUtils;
import com.android.talent.view.aboutAndHelp.HelpActivity;
import com.android.talent.view.impl.RankingListActivity;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.widget.Loading;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.jakewharton.rxbinding3.view.RxView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ScoreMainActivity extends InitPresenterBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_score_new)
    TextView tvScoreNew;
    @BindView(R.id.ll_to_detail)
    LinearLayout llToDetail;
    @BindView(R.id.tv_bottom_rank)
    TextView tvBottomRank;
    @BindView(R.id.tv_bottom_question)
    TextView tvBottomQuestion;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_score_main_duihuan)
    LinearLayout ll_score_main_duihuan;
    @BindView(R.id.iv_shadow)
    ImageView ivShadow;
    /**
     * Set only in onSuccess, so it stays null until the score request succeeds. onViewClicked
     * reads it as well.
     */
    ScoreMainBean bean;
    @BindView(R.id.simpleMarqueeView)
    SimpleMarqueeView simpleMarqueeView;

    /**
     * Returns an empty array because this screen uses no presenters; its data comes straight from
     * ScoreModelImpl in onCreate.
     */
    @Override
    protected IPresenter[] getPresenters() {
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
    protected boolean isLight() {
        return false;
    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.score_activity_main);
    }
    /**
     * Needs topbar to be bound already, so it runs in onCreate only after super.onCreate. The back
     * button finishes the activity.
     */
    private void initTopBar() {
        topbar.setTitle("学分").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        topbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorTopBarBgTransparent));
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");
                mActivity.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopBar();
        ScoreModelImpl scoreModel = new ScoreModelImpl();
        // Both callbacks dismiss the indicator, so it closes whether the request succeeds or
        // fails.
        Loading.show(this);
        scoreModel.myScoreInfo(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                bean = (ScoreMainBean) data;
                // If the data is null, only the indicator is dismissed, and every view keeps its
                // layout text.
                if (bean == null) return;
                tvScore.setText(bean.getScore() + "");
                // When getNewSource is null, tvScoreNew keeps its layout text.
                if (bean.getNewSource() == null) {

                } else
                    tvScoreNew.setText(bean.getNewSource().getScore()+"" != null ? bean.getNewSource().getScore() : "");
                // Collects the name of each content1 entry, in order, as marquee text. content1
                // must be a non-null ArrayList, or the cast or the size call throws. An empty list
                // gives an empty marquee.
                ArrayList<String> datas = new ArrayList<>();
                ArrayList<ScoreMainBean.MarqueeBean> content1 = (ArrayList<ScoreMainBean.MarqueeBean>) bean.getContent1();
                for (int i = 0; i < content1.size(); i++) {
                    datas.add(content1.get(i).getName());
                }
                SimpleMF<String> marqueeFactory = new SimpleMF<>(mActivity);
                marqueeFactory.setData(datas);
                simpleMarqueeView.setMarqueeFactory(marqueeFactory);
                simpleMarqueeView.startFlipping();
            }

            @Override
            public void onError(Object data) {
                Loading.dismiss();
                // Shows the error text as a toast on the UI thread. Null error data shows nothing.
                runOnUiThread(() -> {
                    if (data == null) {

                    } else
                        ToastUtils.showShort(mActivity, data.toString(), 2);
                });

            }
        });
    }

    /**
     * Called by the view binding for all four ids below. Each case opens a different screen.
     */
    @OnClick({R.id.ll_to_detail, R.id.tv_bottom_rank, R.id.tv_bottom_question, R.id.ll_score_main_xuefen})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_score_main_xuefen:
                intent = new Intent(getApplicationContext(), ScoreListActivity.class);
                // bean is still null if the user taps before the score data has arrived.
                intent.putExtra("data", bean);
                startActivity(intent);
                break;
            case R.id.ll_to_detail:
                intent = new Intent(getApplicationContext(), ScoreDetailActivity.class);
                // Type 0 selects which kind of detail the detail screen shows.
                intent.putExtra("type", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.tv_bottom_rank:
                intent = new Intent(getApplicationContext(), RankingListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.tv_bottom_question:
                intent = new Intent(getApplicationContext(), HelpActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    /**
     * throttleFirst lets only the first click in each 1000 ms window through. For example, clicks
     * at 0, 400 and 1200 ms open the ranking list twice, at 0 and at 1200. The subscription is not
     * kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void initClicks() {
        super.initClicks();
        RxView.clicks(ll_score_main_duihuan)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                    Intent intent = new Intent(getApplicationContext(), RankingListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        simpleMarqueeView.startFlipping();
    }

    /**
     * Stops the marquee animation while the screen is not visible; onStart starts it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        simpleMarqueeView.stopFlipping();
    }
}
