/*
 * Shows a progress screen driven by one presenter. Each time the activity resumes, or the user
 * pulls to refresh, the presenter is asked for the current result. It answers through
 * getHashrateRabobankData with a percentage, a daily value, an explanation note and a list of
 * tasks. That callback updates the bar and texts, enables the claim text only at 100 percent or
 * more, shows the explanation dialog and fills or refreshes the list. Tapping the claim text calls
 * presenter.getScore, whose callback shows zero values, while tapping a row opens another screen
 * chosen by the row's mode string.
 */
package com.android.talent.view.impl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.RecyclerViewHolder;
import com.android.talent.bean.HashrateRabobankResult;
import com.android.talent.dialog.HashrateRabobankExplainDialog;
import com.android.talent.presenter.IHashrateRabobankPresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.HashrateRabobankPresenterImpl;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.IntentUtil;
import com.android.talent.util.Utils;
import com.android.talent.view.IHashrateRabobankView;
import com.android.talent.view.aboutAndHelp.HelpFeedbackActivity;
import com.android.talent.view.dailyscholarship.DailyScholarshipActivity;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.view.invite.InviteMainActivity;
import com.android.talent.widget.Loading;
import com.jakewharton.rxbinding3.view.RxView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class HashrateRabobankActivity extends InitPresenterBaseActivity implements IHashrateRabobankView {

    @BindView(R.id.qmui_hashrate_rabobank_topbar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.pb_hashrate)
    ProgressBar pb_hashrate;
    @BindView(R.id.ll_hashrate_explain)
    LinearLayout ll_hashrate_explain;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_hashrate_rabobank)
    TextView tv_hashrate_rabobank;//当前算力值
    @BindView(R.id.tv_hashrate_rabobank_today)
    TextView tv_hashrate_rabobank_today;//当前算力转换天数值
    @BindView(R.id.tv_hash_rab_get)
    TextView tv_hash_rab_get;//当前算力转换文本（可能会动态）
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private IHashrateRabobankPresenter presenter;
    private HashrateRabobankExplainDialog hashrateRabobankExplainDialog;
    /**
     * Last result received, null until the first load; the explain click handler checks it before
     * building the dialog from its note.
     */
    private HashrateRabobankResult hashrateRabobankResult;

    protected BaseRecyclerAdapter mAdapter;
    /**
     * Rows of the latest result, replaced on each load; the item click listener indexes into this
     * field, so a click is looked up in the most recently received list.
     */
    private ArrayList<HashrateRabobankResult.ListBean> listBeans;

    @Override
    protected IPresenter[] getPresenters() {
        // The presenter is assigned to the field inside the array expression, so the returned
        // array and the field refer to the same instance that onInitPresenters later initialises.
        return new IPresenter[]{presenter = new HashrateRabobankPresenterImpl()};
    }

    @Override
    protected void onInitPresenters() {
        presenter.init(this);
    }

    @Override
    protected void initViewExceptPresenter() {
        initTopBar();
        Loading.show(HashrateRabobankActivity.this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_hashrate_rabobank);
    }

    @Override
    public void getHashrateRabobankData(HashrateRabobankResult hashrateRabobankResult) {
        // Stops the pull-to-refresh indicator, because a pull also ends up here once the presenter
        // responds.
        mSmartRefreshLayout.finishRefresh();
        listBeans = (ArrayList<HashrateRabobankResult.ListBean>) hashrateRabobankResult.getList();
        this.hashrateRabobankResult=hashrateRabobankResult;
        // Percent must hold digits before a "%"; that part is parsed as an int, e.g. "85%" gives
        // 85, which disables the claim text and sets the bar to 85, while "100%" or more enables
        // it.
        String scheduleStr = hashrateRabobankResult.getPercent().substring(0, hashrateRabobankResult.getPercent().indexOf("%"));

        if (Integer.parseInt(scheduleStr) >= 100) {
            tv_hash_rab_get.setEnabled(true);
            tv_hash_rab_get.setText("点击领取算力奖励学分");
        } else {
            tv_hash_rab_get.setEnabled(false);
            tv_hash_rab_get.setText("临时任务未开启");
        }

        pb_hashrate.setProgress(Integer.parseInt(scheduleStr));
        tv_hashrate_rabobank.setText(hashrateRabobankResult.getPercent());
        // The daily value is shown with a leading plus sign, e.g. 5 becomes "+5".
        tv_hashrate_rabobank_today.setText("+" + hashrateRabobankResult.getDayGetDedication());
        // A new explain dialog is built and shown on every successful load, which includes each
        // onResume and each pull.
        hashrateRabobankExplainDialog=new HashrateRabobankExplainDialog(HashrateRabobankActivity.this,hashrateRabobankResult.getColliers_note());
        hashrateRabobankExplainDialog.show();
        showAdapter();//因为上面得到请求到数据才能跳转。。
    }

    @Override
    public void getScore(String Score) {
        // After a claim the percent, daily value and bar show zero until the next load replaces
        // them.
        tv_hashrate_rabobank.setText("0%");
        tv_hashrate_rabobank_today.setText("+0");
        pb_hashrate.setProgress(0);

    }

    private void initTopBar() {
        mTopBar.setTitle("算力银行").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTopBar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        mTopBar.addRightTextButton("足迹", R.id.btn_tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) return;
                Intent intent = new Intent(getBaseContext(), LearningFootprintActivity.class);
                intent.putExtra("tutor_id", "");
                startActivity(intent);
            }
        });
        // The right button is looked up by the same id passed to addRightTextButton so its text
        // colour can be changed.
        Button rightBtn = (Button) mTopBar.findViewById(R.id.btn_tv_right);
        rightBtn.setTextColor(0xFFFF6B22);

        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        // A pull only re-requests the result; the indicator is stopped in getHashrateRabobankData.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.getHashrateRabobankResult();
        });
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initClicks() {
        RxView.clicks(ll_hashrate_explain)
                // 参数表示此段时间内只执行第一次点击事件
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Clicks before the first result arrives do nothing, since the dialog needs
                    // the result's note.
                    if (hashrateRabobankResult == null) return;
                    hashrateRabobankExplainDialog=new HashrateRabobankExplainDialog(HashrateRabobankActivity.this,hashrateRabobankResult.getColliers_note());
                    hashrateRabobankExplainDialog.show();
                });

        RxView.clicks(tv_hash_rab_get)
                // 参数表示此段时间内只执行第一次点击事件
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The loading indicator is shown before the claim request; getScore on the
                    // view is the callback that follows.
                    Loading.show(HashrateRabobankActivity.this);
                    presenter.getScore();
                });
    }

    private void showAdapter() {
        // The adapter and layout manager are created on the first load only; later loads just hand
        // the new list to setData.
        if (mAdapter == null) {
            mAdapter = new BaseRecyclerAdapter<HashrateRabobankResult.ListBean>(mActivity, listBeans) {
                @Override
                public int getItemLayoutId(int viewType) {
                    return R.layout.item_hashrate_rabobank;
                }

                @Override
                public void bindData(RecyclerViewHolder holder, int position, HashrateRabobankResult.ListBean item) {

                    ImgUtil.loadImg(mActivity, item.getLogo(),holder.getImageView(R.id.iv_left_hashrate));
                    holder.setText(R.id.item_tv_hashrate_title, item.getName());
                    holder.setText(R.id.item_tv_hashrate_content, item.getNote());
                    holder.setText(R.id.item_tv_hashrate_right, "完成+" + item.getContribution());
                }
            };

            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int pos) {
                    if (!Utils.isFastClick()) return;
                    // The row's mode string picks the target screen in getModelToSkip.
                    getModelToSkip(listBeans.get(pos).getMolder());
                }
            });
        }else {
            mAdapter.setData(listBeans);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen becomes visible, including the first start and each return
        // from a screen opened from a row or the top bar.
        presenter.getHashrateRabobankResult();
    }


    /**
     * 跳转
     */
    private void getModelToSkip(String mode) {
        // Each mode is compared as constant.equals(mode), so a null or unmatched mode opens
        // nothing; both course modes open MainActivity and differ only in the skip_id extra, 1 or
        // 2.
        if("cxCourse".equals(mode)){
            Intent intent=new Intent(this,MainActivity.class);
            intent.putExtra("skip_id",1);
            startActivity(intent);
        }else if("invite".equals(mode)){
            IntentUtil.startActivity(this,InviteMainActivity.class);
        }else if("dayArticle".equals(mode)){
            Intent intent=new Intent(this,DailyScholarshipActivity.class);
            intent.putExtra("tutor_id","");
            startActivity(intent);
        }else if("Knowledge".equals(mode)){
            Intent intent=new Intent(this,MainActivity.class);
            intent.putExtra("skip_id",2);
            startActivity(intent);
        }else if ("feedback".equals(mode)){
            Intent intent=new Intent(this,HelpFeedbackActivity.class);
            startActivity(intent);
        }
    }
}
