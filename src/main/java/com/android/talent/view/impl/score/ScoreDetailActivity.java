/*
 * Shows one detail screen in one of four modes, picked by the integer intent extra "type" and kept
 * in skipType (0 to 3); each mode has its own header layout, title, adapter, summary request and
 * paged list request on ScoreModelImpl. onCreate reads the mode, builds the views and list adapter
 * for it, sends a single summary request, sets a month-based date filter for today and loads page
 * 1. getData sends the shared filter state (datetype, date, page, type, min, max) to the mode's
 * list call and merges each reply into that mode's backing list. Filter changes come back from
 * ScorePop (type, min, max) and from ScoreTimeActivity (dates); each resets page to 1 and calls
 * getData again.
 */
package com.android.talent.view.impl.score;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.DedicationAdaper;
import com.android.talent.adapter.HornerAdaper;
import com.android.talent.adapter.LearningAbilityAdaper;
import com.android.talent.adapter.ScoreAdaper;
import com.android.talent.bean.DedicationListBean;
import com.android.talent.bean.HornerListBean;
import com.android.talent.bean.LearningAbilityListBean;
import com.android.talent.bean.LearningAbilityTopBean;
import com.android.talent.bean.ScoreListBean;
import com.android.talent.bean.ScoreListMainBean;
import com.android.talent.bean.ScoreTopBean;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.ScoreModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.DateUtil;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.Utils;
import com.android.talent.util.pagemanager.MyPageListener;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.widget.Loading;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ScoreDetailActivity extends InitPresenterBaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.iv_shaixuan)
    ImageView ivShaixuan;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.ll_time)
    QMUILinearLayout llTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_eclectic)
    TextView tvEclectic;
    @BindView(R.id.tv_effectScore)
    TextView tvEffectScore;
    @BindView(R.id.tv_frozenScore)
    TextView tvFrozenScore;
    @BindView(R.id.tv_effectScore2)
    TextView tv_effectScore2;
    @BindView(R.id.tv_frozenScore2)
    TextView tv_frozenScore2;
    @BindView(R.id.tv_score_left)
    TextView tv_score_left;
    @BindView(R.id.tv_score_center)
    TextView tv_score_center;
    @BindView(R.id.ll_score_right)
    LinearLayout ll_score_right;
    @BindView(R.id.ll_score_top1)
    LinearLayout ll_score_top1;
    @BindView(R.id.ll_score_top2)
    LinearLayout ll_score_top2;
    @BindView(R.id.v_score)
    View v_score;
    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.tv_score_list_title)
    TextView tv_score_list_title;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Created on the first filter tap and reused after that, so the popup keeps its own selections
     * between openings.
     */
    ScorePop screenPop;
    //1 月 2天
    int datetype = 1;
    //月：年月，非月：开始日期,结束日期
    String date;
    /**
     * Type filter chosen in ScorePop; getData sends it only when it is above 0, and otherwise
     * sends an empty string.
     */
    int type;
    /**
     * Range bounds chosen in ScorePop, passed to every list request as they are; they stay null
     * until a choice is made, and they stay null in modes 2 and 3 because those modes hide the
     * filter.
     */
    String min,max;
    /**
     * 1-based page of the list request; refresh and filter changes set it to 1, load-more adds 1,
     * and a failed request takes it back by 1 as long as it is above 1.
     */
    int page = 1;
    /**
     * Picks which branch setDateData takes; it is also sent to ScoreTimeActivity and read back
     * from it.
     */
    private boolean isMonth;
    /**
     * These three start as today's date from DateUtil; setDateData uses only the first seven
     * characters of chooseMonth, and uses both range ends whole.
     */
    String chooseMonth;
    String chooseStart;
    String chooseEnd;

    ScoreAdaper adaper;

    /**
     * Backing rows for mode 0; ScoreAdaper holds this same instance, and item clicks look up rows
     * in it by position.
     */
    List<ScoreListBean> list = new ArrayList<>();
    /**
     * Mode read from the intent; any value outside 0 to 3 gets no adapter, no title, no summary
     * request and no list request.
     */
    private int skipType;
    /**
     * A single model instance serves both the summary request and every paged list request.
     */
    ScoreModelImpl impl;

    /**
     * Returns no presenters; this screen calls ScoreModelImpl directly and does its setup in
     * onCreate instead of the hooks below.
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
    protected void getLayout() {
        // Inflates the layout that holds every view bound through @BindView, so those fields can
        // be used only after this has run.
        setContentView(R.layout.score_activity_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives 0, so the screen opens in score mode.
        skipType = getIntent().getIntExtra("type",0);

        // The header and footer give pull-to-refresh and load-more their indicators; the listeners
        // for both are attached in initReclyView.
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getApplicationContext()));
        // The page-state manager covers only the ll_list container, so the empty state replaces
        // the list and leaves the summary header and the filters visible; retry does nothing here.
        pageStateManager = MyPageManager.init(findViewById(R.id.ll_list), new MyPageListener() {
            @Override
            protected void onReallyRetry() {

            }

            @Override
            public void onEmtptyViewClicked(View emptyView) {
                super.onEmtptyViewClicked(emptyView);
            }
        });
        // Starts in the content state until the first page arrives and the list callbacks pick
        // empty or content.
        pageStateManager.showContent();
        // These three read skipType, so they must run after it is set; initReclyView also creates
        // the adapter that the getData callbacks use.
        initView();
        initTopBar();
        initReclyView();

        // Must exist before getData runs below; the refresh listeners set up in initReclyView also
        // call getData through it, but they fire only on user gestures.
        impl = new ScoreModelImpl();
        // Summary request for the header numbers, one branch per mode; it runs alongside the first
        // list request and does not wait for it.
        if (skipType == 0) {
            impl.scoreLog(new IModel.AsyncCallback() {
                @Override
                public void onSuccess(Object data) {
                    Loading.dismiss();
                    // A null result leaves the header texts as the layout defines them.
                    ScoreTopBean bean = (ScoreTopBean) data;
                    if (bean == null){
                        return;
                    }
                    tvEclectic.setText(""+bean.getEclectic());
                    tvFrozenScore.setText(""+bean.getEffectiveScore());
                    tvEffectScore.setText(""+bean.getFrozenScore());
                }

                @Override
                public void onError(Object data) {
                    Loading.dismiss();

                    // The toast is posted through runOnUiThread, so it runs on the main thread
                    // whichever thread delivers the error; a null error shows nothing.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (data == null) {

                            } else if (data != null) {
                                ToastUtils.showShort(mActivity, data.toString(), 2);
                            }
                        }
                    });
                }
            });
        }else if (skipType == 1){
            Loading.show(this);
            impl.learnPower(new IModel.AsyncCallback() {
                @Override
                public void onSuccess(Object data) {
                    Loading.dismiss();
                    LearningAbilityTopBean bean = (LearningAbilityTopBean) data;
                    if (bean == null) {

                        return;
                    }

                    // Each field is checked on its own, and an empty one leaves its view
                    // unchanged: for example, basics "12" with an empty addition value updates
                    // only tvFrozenScore.
                    if (TextUtils.isEmpty(bean.getBasicsLearning())) {

                    } else {
                        tvFrozenScore.setText( "" + bean.getBasicsLearning());
                    }
                    if (TextUtils.isEmpty(bean.getAdditionLearning())) {

                    } else {
                        tvEffectScore.setText(""+bean.getAdditionLearning());
                    }

                    if (TextUtils.isEmpty(bean.getComLearning())) {

                    } else {
                        // These two fill the second header row, which initView makes visible only
                        // in mode 1.
                        tv_frozenScore2.setText(""+bean.getComLearning());
                    }
                    if (TextUtils.isEmpty(bean.getSmallComLearning())) {

                    } else {
                        tv_effectScore2.setText(""+bean.getSmallComLearning());
                    }
                }

                @Override
                public void onError(Object data) {
                    Loading.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (data == null) {

                            } else if (data != null) {
                                ToastUtils.showShort(mActivity, data.toString(), 2);
                            }
                        }
                    });
                }
            });
        }else if (skipType == 2){
            Loading.show(this);
            impl.dedicationDetail(new IModel.AsyncCallback() {
                @Override
                public void onSuccess(Object mdata) {
                    Loading.dismiss();
                    if (mdata == null){
                        return;
                    }
                    if (mdata == null){

                    }else {
                        tvFrozenScore.setText((String)mdata);
                    }
                }

                @Override
                public void onError(Object data) {
                    Loading.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (data == null) {

                            }else if (data != null) {
                                ToastUtils.showShort(mActivity, data.toString(), 2);
                            }
                        }
                    });
                }
            });
        }else if (skipType == 3){
            Loading.show(this);
            impl.hornerLogDetail(new IModel.AsyncCallback() {
                @Override
                public void onSuccess(Object mdata) {
                    // As in mode 2, the result is cast to String and shown as the only header
                    // value; null leaves it unchanged.
                    Loading.dismiss();
                    if (mdata == null){
                        return;
                    }
                    tvFrozenScore.setText((String)mdata);
                }

                @Override
                public void onError(Object data) {
                    Loading.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (data == null) {

                            } else if (data != null) {
                                ToastUtils.showShort(mActivity, data.toString(), 2);
                            }
                        }
                    });
                }
            });
        }
        //初始化时间选择
        chooseMonth = DateUtil.getCurrentDate(DateUtil.YYYY_MM_DD);
        // All three values start as today, and with isMonth true the first load covers the month
        // that holds today.
        chooseStart = DateUtil.getCurrentDate(DateUtil.YYYY_MM_DD);
        chooseEnd = DateUtil.getCurrentDate(DateUtil.YYYY_MM_DD);
        isMonth = true;
        // Must come before getData, because getData logs date and sends it together with datetype.
        setDateData();
        //请求
        getData();

    }

    /**
     * Builds the request parameters date and datetype from the chosen values and updates the time
     * label to match. In month mode date is the first seven characters of chooseMonth, and the
     * label shows the text for the current month when today's date starts with that prefix. In
     * range mode date is "start,end" joined by a comma and datetype is 2.
     */
    private void setDateData(){
        // Reset on every call, so moving from range mode back to month mode does not keep datetype
        // 2.
        datetype = 1;
        if (isMonth) {
            date = chooseMonth.substring(0, 7);
            if (DateUtil.getCurrentDate(DateUtil.YYYY_MM_DD).startsWith(date)){
                tvTime.setText("本月");
            }else {
                tvTime.setText(date);
            }
        }else{
            // When compare_dateAll returns -1 the two ends are swapped and the fields keep the
            // swapped order, so ScoreTimeActivity later gets them back reordered; any other result
            // keeps them as chosen.
            if(DateUtil.compare_dateAll(chooseStart,chooseEnd,DateUtil.YYYY_MM_DD) != -1){

            }else{
                String chooseEndNew = chooseStart;
                String choosestartNew = chooseEnd;
                chooseStart = choosestartNew;
                chooseEnd = chooseEndNew;
            }
            date = chooseStart + "," +chooseEnd;
            datetype = 2;
            tvTime.setText(chooseStart +"至" +chooseEnd);
        }

    }
    /**
     * One adapter and one list per mode; only the pair that matches skipType is created and
     * filled, and the others stay empty or null.
     */
    LearningAbilityAdaper learningAbilityAdaper;
    List<LearningAbilityListBean.DataBean> list2 = new ArrayList<>();
    List<DedicationListBean.DataBean> list3 = new ArrayList<>();
    List<HornerListBean.DataBean> list4 = new ArrayList<>();
    DedicationAdaper dedicationAdaper;
    HornerAdaper hornerAdaper;
    /**
     * Attaches the adapter for the current mode, each bound to its list instance, and wires
     * refresh and load-more to getData. Only mode 0 opens a row, starting ScoreItemDetailActivity
     * with the row's id as a string; the other modes register empty click handlers.
     */
    private void initReclyView() {

        if (skipType == 0) {

            adaper = new ScoreAdaper(mActivity, list);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(adaper);
            adaper.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int pos) {
                    // Navigation happens only when Utils.isFastClick() returns true, which gates
                    // repeated taps.
                    if (Utils.isFastClick()) {
                        Intent intent = new Intent(getApplicationContext(), ScoreItemDetailActivity.class);
                        intent.putExtra("id",""+list.get(pos).getId());
                        startActivity(intent);
                    }
                }
            });
        }else if (skipType == 1){
            learningAbilityAdaper = new LearningAbilityAdaper(mActivity, list2);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(learningAbilityAdaper);
            learningAbilityAdaper.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int pos) {
                }
            });
        }else if (skipType == 2){
            dedicationAdaper = new DedicationAdaper(mActivity, list3);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(dedicationAdaper);
            dedicationAdaper.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int pos) {
                }
            });
        }else if (skipType == 3){
            hornerAdaper = new HornerAdaper(mActivity, list4);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(hornerAdaper);
            hornerAdaper.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int pos) {
                }
            });
        }
        // Refresh sets the page back to 1 but does not clear the list here; the success callback
        // clears it, so old rows stay on screen until the reply arrives.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        // Page is advanced before the request; if it fails, onError takes it back, so after a
        // failed page 3 the next load-more asks for page 3 again.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getData();
        });

    }
 /**
  * Sends the current filters to the list call for the mode and merges the reply into that mode's
  * list. Every mode passes the same six values in the same order: datetype, date, page, type text,
  * min and max.
  */
 private void getData(){
     Log.e("date", date);
     String types = "";
     // A type of 0 or below is sent as an empty string; for example, type 2 is sent as "2".
     if (type>0){
         types = ""+type;
     }
     if (skipType == 0) {
         impl.scoreLogList("" + datetype, date, "" + page, types, min,max, new IModel.AsyncCallback() {
             @Override
             public void onSuccess(Object data) {
                 // One callback serves both refresh and load-more, so both indicators are stopped
                 // whichever one started the request.
                 mSmartRefreshLayout.finishRefresh();
                 mSmartRefreshLayout.finishLoadMore();
                 ScoreListMainBean listMainBean = (ScoreListMainBean) data;
                 // A null reply changes neither the list nor the page counter.
                 if (listMainBean == null) {

                     return;
                 }

                 tvOut.setText("支出："+listMainBean.getJianMoney());
                 tvIn.setText("收入："+listMainBean.getReciveMoney());
                 List<ScoreListBean> listFrom = listMainBean.getData();
                 // Page 1 replaces the rows and later pages append to them: 10 rows on page 1 and
                 // 10 on page 2 give 20, and a refresh then clears and refills from page 1.
                 if (page == 1) {
                     list.clear();
                 }
                 if (listFrom == null) {

                 } else if (listFrom.size() > 0) {
                     list.addAll(listFrom);
                 } else {

                 }
                 // Passes the same list instance the adapter was built with, so the adapter shows
                 // the rows just merged.
                 adaper.setData(list);
                 // The choice looks at the whole accumulated list, so an empty later page keeps
                 // the content shown, and only an empty first page shows the empty state.
                 if (list == null) {
                     pageStateManager.showEmpty();
                 } else if (list.size() > 0) {
                     pageStateManager.showContent();
                 } else {
                     pageStateManager.showEmpty();
                 }
             }

             @Override
             public void onError(Object data) {
                 mSmartRefreshLayout.finishRefresh();
                 mSmartRefreshLayout.finishLoadMore();
                 // Rolls back the page that load-more added, so a retry asks for the same page;
                 // page 1 is never lowered.
                 if (page > 1) page -= 1;
                 runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                         ToastUtils.showShort(mActivity, data.toString(), 2);
                     }
                 });
             }
         });
     }else if (skipType == 1){
         impl.learnPowerLog("" + datetype, date, "" + page, types, min,max, new IModel.AsyncCallback() {
             @Override
             public void onSuccess(Object data) {
                 mSmartRefreshLayout.finishRefresh();
                 mSmartRefreshLayout.finishLoadMore();
                 LearningAbilityListBean learningAbilityListBean = (LearningAbilityListBean) data;
                 if (learningAbilityListBean == null) {

                     return;
                 }

                 // In mode 1 the left total is shown from getNoUserMoney with its own label, while
                 // the right total comes from getReciveMoney as in mode 0.
                 tvOut.setText("失效：" + learningAbilityListBean.getNoUserMoney());
                 tvIn.setText("收入：" + learningAbilityListBean.getReciveMoney());
                 List<LearningAbilityListBean.DataBean> listFrom = learningAbilityListBean.getData();
                 if (page == 1) {
                     list2.clear();
                 }
                 if (listFrom == null) {

                 } else if (listFrom.size() > 0) {
                     list2.addAll(listFrom);
                 } else {

                 }
                 learningAbilityAdaper.setData(list2);
                 if (list2 == null) {
                     pageStateManager.showEmpty();
                 } else if (list2.size() > 0) {
                     pageStateManager.showContent();
                 } else {
                     pageStateManager.showEmpty();
                 }
             }

             @Override
             public void onError(Object data) {
                 mSmartRefreshLayout.finishRefresh();
                 mSmartRefreshLayout.finishLoadMore();
                 if (page > 1) page -= 1;
                 runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                         ToastUtils.showShort(mActivity, data.toString(), 2);
                     }
                 });
             }
         });
     }else if (skipType == 2){
         impl.dedicationLog("" + datetype, date, "" + page, types, min,max, new IModel.AsyncCallback() {
             @Override
             public void onSuccess(Object data) {
                 mSmartRefreshLayout.finishRefresh();
                 mSmartRefreshLayout.finishLoadMore();
                 // Mode 2 also dismisses the loading indicator that its summary request showed,
                 // whichever request finishes first.
                 Loading.dismiss();
                 DedicationListBean dedicationListBean = (DedicationListBean) data;
                 if (dedicationListBean == null) {

                     return;
                 }
                 // Only the income total is set, because initView hides tvOut in mode 2.
                 tvIn.setText("收入："+dedicationListBean.getReciveDedica());
                 List<DedicationListBean.DataBean> listFrom = dedicationListBean.getData();
                 if (page == 1) {
                     list3.clear();
                 }
                 if (listFrom == null) {

                 } else if (listFrom.size() > 0) {
                     list3.addAll(listFrom);
                 } else {

                 }
                 dedicationAdaper.setData(list3);
                 if (list3 == null) {
                     pageStateManager.showEmpty();
                 } else if (list3.size() > 0) {
                     pageStateManager.showContent();
                 } else {
                     pageStateManager.showEmpty();
                 }
             }

             @Override
             public void onError(Object data) {
                 mSmartRefreshLayout.finishRefresh();
                 mSmartRefreshLayout.finishLoadMore();
                 if (page > 1) page -= 1;
                 runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                         if (data == null) {

                         } else if (data != null) {
                             ToastUtils.showShort(mActivity, data.toString(), 2);
                         }

                     }
                 });
             }
         });
     }else if (skipType == 3){
         impl.hornerList("" + datetype, date, "" + page, types, min,max, new IModel.AsyncCallback() {
             @Override
             public void onSuccess(Object data) {
                 mSmartRefreshLayout.finishRefresh();
                 mSmartRefreshLayout.finishLoadMore();
                 HornerListBean hornerListBean = (HornerListBean) data;
                 if (hornerListBean == null) {

                     return;
                 }

                 // Mode 3 shows both totals, so initView keeps tvOut visible for it.
                 tvOut.setText("支出："+hornerListBean.getPayDedica());
                 tvIn.setText("收入："+hornerListBean.getReciveDedica());
                 List<HornerListBean.DataBean> listFrom = hornerListBean.getData();
                 if (page == 1) {
                     list4.clear();
                 }
                 if (listFrom == null) {

                 } else if (listFrom.size() > 0) {
                     list4.addAll(listFrom);
                 } else {

                 }
                 hornerAdaper.setData(list4);
                 if (list4 == null) {
                     pageStateManager.showEmpty();
                 } else if (list4.size() > 0) {
                     pageStateManager.showContent();
                 } else {
                     pageStateManager.showEmpty();
                 }
             }

             @Override
             public void onError(Object data) {
                 mSmartRefreshLayout.finishRefresh();
                 mSmartRefreshLayout.finishLoadMore();
                 if (page > 1) page -= 1;
                 runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                         if (data == null) {

                         } else if (data != null) {
                             ToastUtils.showShort(mActivity, data.toString(), 2);
                         }

                     }
                 });
             }
         });
     }
 }
    /**
     * Sets a bold title for the mode, a background color from resources and a back button that
     * finishes the activity; a mode outside 0 to 3 gets no title.
     */
    private void initTopBar() {
        if (skipType == 0) {
            topbar.setTitle("学分明细").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else if (skipType == 1){
            topbar.setTitle("学习力明细").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else if (skipType == 2){
            topbar.setTitle("贡献值明细").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else if (skipType == 3){
            topbar.setTitle("荣誉值明细").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        topbar.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.colorTopBarBgTransparent));
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");
                mActivity.finish();
            }
        });

    }

    /**
     * Handles the filter icon, the filter text and the time row; the first two open the same
     * popup.
     */
    @OnClick({R.id.iv_shaixuan, R.id.tv_shaixuan, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shaixuan:
            case R.id.tv_shaixuan:
                // An existing popup is shown again as it is; the current type, min and max reach
                // ScorePop only when it is first built.
                if (screenPop != null){

                }else {
                    screenPop = new ScorePop(mActivity,type,min,max,skipType);
                    screenPop.setChooseListen(new ScorePop.OnChooseListen() {
                        @Override
                        public void setOnChoose(int types, String mins, String maxs) {
                            type = types;
                            min = mins;
                            max = maxs;
                            page = 1;
                            getData();
                        }
                    });

                    // Sets up the popup to open from the right, with no status-bar shadow; it is
                    // shown by the show() call after this branch.
                    new XPopup.Builder(mActivity)
                            .popupPosition(PopupPosition.Right)//右边
                            .hasStatusBarShadow(false) //不启用状态栏阴影
                            .asCustom(screenPop);
                }
                screenPop.show();

                break;
            case R.id.ll_time:
                // Sends the current selections so ScoreTimeActivity can start from them; request
                // code 1111 is the one onActivityResult checks for.
                Intent intent = new Intent(getApplicationContext(), ScoreTimeActivity.class);
                intent.putExtra("chooseMonth",chooseMonth);
                intent.putExtra("chooseStart",chooseStart);
                intent.putExtra("chooseEnd",chooseEnd);
                intent.putExtra("isMonth",isMonth);
                startActivityForResult(intent,1111);
                break;
        }
    }

    /**
     * Applies a new date selection only for request 1111 with result code 3333; any other result,
     * and a null intent, leave the filters and the list as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1111:
                if (resultCode == 3333){
                    if (data == null) {

                        return;
                    }

                    chooseMonth = data.getStringExtra("chooseMonth");
                    chooseStart = data.getStringExtra("chooseStart");
                    chooseEnd = data.getStringExtra("chooseEnd");
                    // Defaults to month mode when the result has no isMonth extra.
                    isMonth = data.getBooleanExtra("isMonth",true);
                    // Recomputes date and datetype before reloading, and resets the page, because
                    // a new range makes the old pages invalid.
                    setDateData();
                    page = 1;
                    getData();
                }
                break;
        }
    }

    /**
     * Shows or hides the header parts and filters for the mode and sets their labels. Modes 2 and
     * 3 hide the filter icon and text and the centre column, so only one header value shows; mode
     * 1 also shows v_score and ll_score_top2 for the second row that learnPower fills. A view that
     * no branch touches keeps its layout visibility.
     */
    @Override
    protected void initView() {
        if (skipType == 0) {
            ll_score_top1.setVisibility(View.VISIBLE);
            ll_score_right.setVisibility(View.GONE);
            tv_score_center.setVisibility(View.VISIBLE);
            tvEffectScore.setVisibility(View.VISIBLE);
            ivShaixuan.setVisibility(View.VISIBLE);
            tvShaixuan.setVisibility(View.VISIBLE);
            tvOut.setVisibility(View.VISIBLE);
            tv_score_left.setText("可用");
            tv_score_center.setText("冻结");
            tv_score_list_title.setText("学分明细");
        }else if (skipType == 1){
            ll_score_right.setVisibility(View.GONE);
            tv_score_center.setVisibility(View.VISIBLE);
            tvEffectScore.setVisibility(View.VISIBLE);
            ivShaixuan.setVisibility(View.VISIBLE);
            tvShaixuan.setVisibility(View.VISIBLE);
            tvOut.setVisibility(View.VISIBLE);
            v_score.setVisibility(View.VISIBLE);
            ll_score_top1.setVisibility(View.VISIBLE);
            ll_score_top2.setVisibility(View.VISIBLE);
            tv_score_left.setText("基础学习力");
            tv_score_center.setText("加成学习力");
            tv_score_list_title.setText("学习力明细");
        }else if (skipType == 2){
            ll_score_top1.setVisibility(View.VISIBLE);
            ll_score_right.setVisibility(View.GONE);
            tv_score_center.setVisibility(View.GONE);
            tvEffectScore.setVisibility(View.GONE);
            ivShaixuan.setVisibility(View.GONE);
            tvShaixuan.setVisibility(View.GONE);
            tvOut.setVisibility(View.GONE);
            tv_score_left.setText("贡献值");
            tv_score_list_title.setText("贡献值明细");
        }else if (skipType == 3){
            ll_score_top1.setVisibility(View.VISIBLE);
            ll_score_right.setVisibility(View.GONE);
            tv_score_center.setVisibility(View.GONE);
            tvEffectScore.setVisibility(View.GONE);
            ivShaixuan.setVisibility(View.GONE);
            tvShaixuan.setVisibility(View.GONE);
            // Unlike mode 2, mode 3 keeps the outgoing total visible, because its list reply has a
            // pay total.
            tvOut.setVisibility(View.VISIBLE);
            tv_score_left.setText("荣誉值");
            tv_score_list_title.setText("荣誉值明细");
        }
    }
}
